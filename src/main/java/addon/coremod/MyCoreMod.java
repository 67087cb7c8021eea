/*
 * Registers a Forge loading plugin for Minecraft 1.12.2 whose only contribution is one ASM class
 * transformer, named by its fully qualified class name. The plugin's own package is excluded from
 * transformation, so these classes are never passed through that transformer. Console lines show
 * when the plugin is built, when it registers the transformer and when it receives launch data.
 */
package addon.coremod;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@IFMLLoadingPlugin.Name("IC2_Balanced_Core_Plugin")
@IFMLLoadingPlugin.MCVersion("1.12.2")
@IFMLLoadingPlugin.TransformerExclusions("addon.coremod")
public class MyCoreMod implements IFMLLoadingPlugin {

    public MyCoreMod() {
        System.out.println("[IC2_Balanced_Core] CoreMod initializing...");
    }

    @Override
    public String[] getASMTransformerClass() {
        System.out.println("[IC2_Balanced_Core] Registering ASM Transformer: MyTransformer");
        return new String[]{"addon.coremod.MyTransformer"};
    }

    @Override
    public String getModContainerClass() {
        // Returning null here and in the next two methods supplies no mod container, setup class
        // or access transformer.
        return null;
    }

    @Override
    public String getSetupClass() {
        return null;
    }

    @Override
    public String getAccessTransformerClass() {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data) {
        System.out.println("[IC2_Balanced_Core] injectData called. CoreMod is active!");
        // The launch data map may lack this key, so the value is checked for null before it is
        // printed.
        Object mcVersion = data.get("mcVersion");
        if (mcVersion != null) {
            System.out.println("[IC2_Balanced_Core] Running on Minecraft version: " + mcVersion);
        }
    }
}
