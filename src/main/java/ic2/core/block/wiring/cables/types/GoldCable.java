/*
 * Defines the gold cable type with per-tier values for tiers 0, 1 and 2, covering loss, insulation
 * absorption, thickness, texture block, name and drop. Any other tier falls back as follows: zero
 * for the numeric values, texture 34, the base class's name and the tier-0 drop. The breakdown
 * thresholds and redstone flag do not depend on tier. MyTransformer loads this compiled class in
 * place of the class with the same name.
 */
package ic2.core.block.wiring.cables.types;

import ic2.api.classic.energy.tile.IEnergyConductorColored;
import ic2.core.platform.lang.components.base.LocaleComp;
import ic2.core.platform.lang.storage.Ic2ItemLang;
import ic2.core.platform.registry.Ic2Items;

import net.minecraft.item.ItemStack;

public class GoldCable extends CableBase {
    @Override
    public int getMaxInsulationTypes() {
        return 2;
    }

    @Override
    public double getConductorLoss(int tier) {
        // The float literals are widened to double, so 0.45F comes out as about 0.4499999881
        // rather than exactly 0.45.
        switch (tier) {
            case 0:
                return 0.5F;
            case 1:
                return 0.45F;
            case 2:
                return 0.4F;
            default:
                return 0.0F;
        }
    }

    @Override
    public double getInsulationEnergyAbsorption(int tier) {
        switch (tier) {
            case 0:
                // Absorption rises fourfold per tier: 8, 32, then 128.
                return 8.0F;
            case 1:
                return 32.0F;
            case 2:
                return 128.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public double getInsulationBreakdownEnergy(int tier) {
        return 9001.0F;
    }

    @Override
    public double getConductorBreakdownEnergy(int tier) {
        // The conductor breaks down at the same 513 for every tier.
        return 513.0F;
    }

    @Override
    public double getConductorThickness(int tier) {
        switch (tier) {
            case 0:
                return 3.0F;
            case 1:
                return 5.0F;
            case 2:
                return 6.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public int getTexture(int tier, IEnergyConductorColored.WireColor color, boolean active) {
        // Each tier's textures start 17 indices apart (34, 51, 68), offset by the colour ordinal;
        // for example, tier 1 with ordinal 2 gives 53.
        switch (tier) {
            case 0:
                return 34 + color.ordinal();
            case 1:
                return 51 + color.ordinal();
            case 2:
                return 68 + color.ordinal();
            default:
                // An unknown tier returns 34 regardless of colour.
                return 34;
        }
    }

    @Override
    public int getItemIcon(int meta) {
        // The icon index is 98 plus the metadata; for example, meta 2 gives 100.
        return 98 + meta;
    }

    @Override
    public LocaleComp getName(int tier) {
        switch (tier) {
            case 0:
                return Ic2ItemLang.goldCable;
            case 1:
                return Ic2ItemLang.goldCableInsulated;
            case 2:
                return Ic2ItemLang.goldCableDoubleInsulated;
            default:
                // Tiers outside 0 to 2 use CableBase's name.
                return super.getName(tier);
        }
    }

    @Override
    public ItemStack getDrops(int tier) {
        switch (tier) {
            // The default label shares case 0, so any unknown tier drops uninsulated gold cable.
            case 0:
            default:
                return Ic2Items.goldCable.func_77946_l();
            case 1:
                return Ic2Items.insulatedGoldCable.func_77946_l();
            case 2:
                return Ic2Items.doubleInsulatedGoldCable.func_77946_l();
        }
    }

    @Override
    public boolean canProvideRedstone() {
        return false;
    }
}
