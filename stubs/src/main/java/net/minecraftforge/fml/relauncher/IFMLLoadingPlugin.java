// Stand-in for Forge's coremod interface: the methods and annotations that MyCoreMod uses.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();

    /**
     * These lack the run-time retention Forge gives them, so reflection cannot read them.
     */
    @interface Name {
        String value();
    }

    @interface MCVersion {
        String value();
    }

    @interface TransformerExclusions {
        String[] value();
    }
}
