// Stand-in for IC2 Classic's coloured conductor API: its wire colours, none and the 16 dyes.
package ic2.api.classic.energy.tile;

public interface IEnergyConductorColored {
    enum WireColor {
        BLANK, WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY,
        LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK
    }
}
