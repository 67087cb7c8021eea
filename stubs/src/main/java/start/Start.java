// Start example: does Forge's and LaunchWrapper's part, and IC2's, for the mod jar given as argument.
// It stands in for LaunchWrapper's LaunchClassLoader, which runs each game class through the transformers.
package start;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import ic2.api.classic.energy.tile.IEnergyConductorColored;
import ic2.core.IC2;
import ic2.core.block.machine.high.TileEntityMassFabricator;
import ic2.core.block.wiring.cables.types.CableBase;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class Start extends URLClassLoader {
    private static final String[] PARENT_ONLY = {"java.", "jdk.", "sun.", "net.minecraftforge.", "net.minecraft.launchwrapper.", "org.objectweb.asm."};
    private final List<IClassTransformer> transformers = new ArrayList<>();

    private Start(URL jar) {
        super(new URL[]{jar}, Start.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_ONLY) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] data = new byte[16384];
                for (int n; (n = in.read(data)) != -1; ) buffer.write(data, 0, n);
                byte[] bytes = buffer.toByteArray();
                // Every transformer gets the plain name twice, and only classes whose bytes were
                // found reach them. LaunchWrapper's LaunchClassLoader instead passes a separate
                // transformed name and runs the transformers even when no bytes exist, handing
                // them null.
                for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        JarFile jar = new JarFile(args[0]);
        Attributes manifest = jar.getManifest().getMainAttributes();
        Start loader = new Start(new File(args[0]).toURI().toURL());

        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass(manifest.getValue("FMLCorePlugin")).newInstance();
        plugin.injectData(Collections.singletonMap("mcVersion", "1.12.2"));
        for (String transformer : plugin.getASMTransformerClass()) {
            loader.transformers.add((IClassTransformer) loader.loadClass(transformer).newInstance());
        }
        Class<?> game = loader.loadClass(Start.class.getName());
        game.getMethod("runMassFabricator").invoke(null);

        if ("true".equals(manifest.getValue("FMLCorePluginContainsFMLMod"))) {
            for (JarEntry entry : Collections.list(jar.entries())) {
                String name = entry.getName();
                if (!name.endsWith(".class")) continue;
                Class<?> mod = loader.loadClass(name.substring(0, name.length() - 6).replace('/', '.'));
                if (!mod.isAnnotationPresent(Mod.class)) continue;
                Object instance = mod.newInstance();
                // Only handlers that take an FMLPostInitializationEvent are called here, unlike
                // Forge, which also fires the pre-init and init events to a mod's handlers.
                for (Method handler : mod.getMethods()) {
                    if (handler.isAnnotationPresent(Mod.EventHandler.class)
                            && handler.getParameterCount() == 1 && handler.getParameterTypes()[0] == FMLPostInitializationEvent.class) {
                        handler.invoke(instance, new FMLPostInitializationEvent());
                    }
                }
            }
        }
        game.getMethod("printIC2").invoke(null);
    }

    // Runs in the game's copy of this class, loaded through the transforming loader like IC2's own classes.
    public static void runMassFabricator() {
        TileEntityMassFabricator fabricator = new TileEntityMassFabricator();
        for (int i = 0; i < 3; i++) {
            fabricator.update();
            System.out.println(fabricator);
        }
    }

    public static void printIC2() throws Exception {
        System.out.println("IC2 config numbers: " + IC2.config.numbers);
        for (String type : new String[]{"GlassCable", "GoldCable"}) {
            CableBase cable = (CableBase) Class.forName("ic2.core.block.wiring.cables.types." + type).newInstance();
            for (int tier = 0; tier <= cable.getMaxInsulationTypes(); tier++) {
                System.out.println(type + " tier " + tier + ": " + cable.getName(tier)
                        + ", loss " + cable.getConductorLoss(tier) + ", thickness " + cable.getConductorThickness(tier)
                        + ", insulation " + cable.getInsulationEnergyAbsorption(tier) + "/" + cable.getInsulationBreakdownEnergy(tier)
                        + ", breakdown " + cable.getConductorBreakdownEnergy(tier)
                        + ", texture " + cable.getTexture(tier, IEnergyConductorColored.WireColor.RED, false)
                        + ", icon " + cable.getItemIcon(tier) + ", drops " + cable.getDrops(tier)
                        + ", colours bare " + cable.canColorWithoutInsulation() + ", redstone " + cable.canProvideRedstone());
            }
        }
    }
}
