/*
 * Defines the glass fibre cable type as fixed values supplied to the CableBase framework. Every
 * method ignores the tier passed in and returns the same loss, breakdown thresholds, thickness,
 * naming and drop. MyTransformer loads this class's compiled bytes in place of the class with the
 * same name.
 */
package ic2.core.block.wiring.cables.types;

import ic2.api.classic.energy.tile.IEnergyConductorColored;
import ic2.core.platform.lang.components.base.LocaleComp;
import ic2.core.platform.lang.storage.Ic2ItemLang;
import ic2.core.platform.registry.Ic2Items;

import net.minecraft.item.ItemStack;

public class GlassCable extends CableBase {
    @Override
    public boolean canColorWithoutInsulation() {
        return true;
    }

    @Override
    public double getConductorLoss(int tier) {
        // Loss is the same 0.025 for every tier.
        return 0.025;
    }

    @Override
    public double getInsulationEnergyAbsorption(int tier) {
        // The float literal is widened to double. 9001.0 is exact in both types, so no precision
        // is lost.
        return 9001.0F;
    }

    @Override
    public double getInsulationBreakdownEnergy(int tier) {
        return 9001.0F;
    }

    @Override
    public double getConductorBreakdownEnergy(int tier) {
        return 8193.0F;
    }

    @Override
    public double getConductorThickness(int tier) {
        return 4.0F;
    }

    @Override
    public int getTexture(int tier, IEnergyConductorColored.WireColor color, boolean active) {
        // The texture index is 153 plus the colour's ordinal; for example, ordinal 3 gives 156.
        return 153 + color.ordinal();
    }

    @Override
    public int getItemIcon(int meta) {
        return 105;
    }

    @Override
    public LocaleComp getName(int tier) {
        return Ic2ItemLang.glassCable;
    }

    @Override
    public ItemStack getDrops(int tier) {
        return Ic2Items.glassFiberCable.func_77946_l();
    }

    @Override
    public boolean canProvideRedstone() {
        return false;
    }
}
