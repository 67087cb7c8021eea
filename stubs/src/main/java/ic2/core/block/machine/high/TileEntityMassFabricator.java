// Stand-in for IC2 Classic's Mass Fabricator: each update uses energy, while it has some, to advance its progress.
package ic2.core.block.machine.high;

public class TileEntityMassFabricator {
    private int energy = 1000;
    private int progress;

    public void update() {
        if (energy >= 400) {
            energy -= 400;
            progress++;
        }
    }

    @Override
    public String toString() {
        return "MassFabricator energy " + energy + ", progress " + progress;
    }
}
