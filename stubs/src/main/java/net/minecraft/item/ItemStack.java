// Stand-in for Minecraft's item stack: a named stack and its copy.
package net.minecraft.item;

public class ItemStack {
    private final String item;

    public ItemStack(String item) {
        this.item = item;
    }

    /**
     * Copies only the name, where Minecraft's copy also keeps count, damage and tag.
     */
    public ItemStack func_77946_l() {
        return new ItemStack(item);
    }

    @Override
    public String toString() {
        return item;
    }
}
