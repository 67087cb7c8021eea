// Stand-in for IC2 Classic's cable type: the members that this jar's cables override or call.
package ic2.core.block.wiring.cables.types;

import ic2.api.classic.energy.tile.IEnergyConductorColored;
import ic2.core.platform.lang.components.base.LocaleComp;

import net.minecraft.item.ItemStack;

public abstract class CableBase {
    public int getMaxInsulationTypes() {
        return 0;
    }

    public boolean canColorWithoutInsulation() {
        return false;
    }

    public abstract double getConductorLoss(int tier);

    public abstract double getInsulationEnergyAbsorption(int tier);

    public abstract double getInsulationBreakdownEnergy(int tier);

    public abstract double getConductorBreakdownEnergy(int tier);

    public abstract double getConductorThickness(int tier);

    public abstract int getTexture(int tier, IEnergyConductorColored.WireColor color, boolean active);

    public abstract int getItemIcon(int meta);

    public LocaleComp getName(int tier) {
        return new LocaleComp("cable");
    }

    public abstract ItemStack getDrops(int tier);

    public abstract boolean canProvideRedstone();
}
