// Stand-in for IC2 Classic's item registry: the cable items this jar's cables drop.
package ic2.core.platform.registry;

import net.minecraft.item.ItemStack;

public class Ic2Items {
    public static ItemStack glassFiberCable = new ItemStack("glassFiberCable");
    public static ItemStack goldCable = new ItemStack("goldCable");
    public static ItemStack insulatedGoldCable = new ItemStack("insulatedGoldCable");
    public static ItemStack doubleInsulatedGoldCable = new ItemStack("doubleInsulatedGoldCable");
}
