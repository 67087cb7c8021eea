package addon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Test;
import org.objectweb.asm.ClassReader;

import addon.coremod.MyCoreMod;
import addon.coremod.MyTransformer;
import addon.ic_balanced.IC2BalancedMod;
import ic2.api.classic.energy.tile.IEnergyConductorColored.WireColor;
import ic2.core.IC2;
import ic2.core.block.wiring.cables.types.GlassCable;
import ic2.core.block.wiring.cables.types.GoldCable;
import ic2.core.platform.registry.Ic2Items;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

public class IC2BalancedTest {

    /**
     * Like Runnable but allowed to throw, so reflective calls and injectData can be passed as
     * lambdas without wrapping checked exceptions.
     */
    private interface Job {
        void run() throws Exception;
    }

    /**
     * Exposes the protected defineClass so a patched class can be defined straight from bytes. The
     * test classpath's own loader already holds an unpatched class of the same name, and that copy
     * stays untouched.
     */
    private static class Loader extends ClassLoader {
        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private static byte[] classBytes(String name) throws Exception {
        // ClassReader.b holds the raw bytes it read, so this returns the class file exactly as it
        // sits on the test classpath. The binary name is turned into a resource path, for example
        // a.b.C becomes /a/b/C.class.
        return new ClassReader(IC2BalancedTest.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")).b;
    }

    /** What the job prints to System.out and System.err. */
    private static String output(Job job) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // This runs after setOut, so System.out is already the capturing stream and stderr lands
        // in the same buffer. Swapping the two lines would send stderr to the real console.
        System.setErr(System.out);
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    @Test
    public void massFabricatorPatchPrintsAndKeepsItsWork() throws Exception {
        String name = "ic2.core.block.machine.high.TileEntityMassFabricator";
        byte[] patched = new MyTransformer().transform(name, name, classBytes(name));
        Object fabricator = new Loader().define(name, patched).newInstance();
        String printed = output(() -> fabricator.getClass().getMethod("update").invoke(fabricator));
        // The patched update must print exactly one line, ending with the platform's separator
        // because println is used.
        assertEquals("MassFabricator patch applied!" + System.lineSeparator(), printed);
        // The fabricator starts with 1000 energy, and one update spends 400, giving 1000 - 400 =
        // 600 and progress 1. So the patch adds the message without skipping the original work.
        assertEquals("MassFabricator energy 600, progress 1", fabricator.toString());
    }

    @Test
    public void coreModRegistersItsTransformersAndReportsTheVersionGiven() throws Exception {
        MyCoreMod coreMod = new MyCoreMod();
        for (String name : coreMod.getASMTransformerClass()) {
            // Each listed name must load, have a no-argument constructor and implement
            // IClassTransformer.
            assertTrue(Class.forName(name).newInstance() instanceof IClassTransformer);
        }
        assertTrue(output(() -> coreMod.injectData(Collections.singletonMap("mcVersion", "1.12.2")))
                .contains("Running on Minecraft version: 1.12.2"));
        // Without an mcVersion key, no version line may be printed at all.
        assertFalse(output(() -> coreMod.injectData(Collections.emptyMap())).contains("Minecraft version"));
    }

    @Test
    public void transformerSwapsInThisJarsCablesAndPassesOtherClassesThrough() throws Exception {
        for (String name : new String[]{GlassCable.class.getName(), GoldCable.class.getName()}) {
            // The incoming bytes {1, 2, 3} are ignored. For these two names the transformer must
            // return the class file found on the classpath.
            assertArrayEquals(classBytes(name), new MyTransformer().transform(name, name, new byte[]{1, 2, 3}));
        }
        byte[] other = {1, 2, 3};
        // Other classes must come back as the very same array, not a copy.
        assertSame(other, new MyTransformer().transform("some.Other", "some.Other", other));
    }

    @Test
    public void cablesHaveTheirRebalancedStats() {
        GoldCable gold = new GoldCable();
        // Rows are tiers 0 to 2, then tier 3, one past getMaxInsulationTypes. Past that limit
        // loss, absorption and thickness are all 0, and the name falls back to CableBase's default
        // "cable". For example, tier 1 gives loss 0.45, absorption 32, thickness 5 and texture 52.
        double[][] lossAbsorptionThickness = {{0.5, 8, 3}, {0.45, 32, 5}, {0.4, 128, 6}, {0, 0, 0}};
        int[] textures = {35, 52, 69, 34};
        String[] names = {"goldCable", "goldCableInsulated", "goldCableDoubleInsulated", "cable"};
        String[] drops = {"goldCable", "insulatedGoldCable", "doubleInsulatedGoldCable", "goldCable"};
        assertEquals(2, gold.getMaxInsulationTypes());
        for (int tier = 0; tier <= 3; tier++) {
            // Loss is compared within 1e-6 because values like 0.45 need not be exact in binary
            // floating point.
            assertEquals(lossAbsorptionThickness[tier][0], gold.getConductorLoss(tier), 1e-6);
            assertEquals(lossAbsorptionThickness[tier][1], gold.getInsulationEnergyAbsorption(tier), 0);
            assertEquals(lossAbsorptionThickness[tier][2], gold.getConductorThickness(tier), 0);
            assertEquals(textures[tier], gold.getTexture(tier, WireColor.WHITE, false));
            assertEquals(names[tier], gold.getName(tier).toString());
            assertEquals(drops[tier], gold.getDrops(tier).toString());
        }
        // Each drop must be a separate stack rather than the registry's shared instance, so
        // callers can change it safely.
        assertNotSame(Ic2Items.goldCable, gold.getDrops(0));

        GlassCable glass = new GlassCable();
        assertEquals(0, glass.getMaxInsulationTypes());
        assertEquals(0.025, glass.getConductorLoss(0), 0);
        assertEquals(4, glass.getConductorThickness(0), 0);
        assertEquals(8193, glass.getConductorBreakdownEnergy(0), 0);
        // BLACK is the last WireColor constant, with ordinal 16.
        assertEquals(153 + 16, glass.getTexture(0, WireColor.BLACK, false));
        assertTrue(glass.canColorWithoutInsulation());
        assertEquals("glassCable", glass.getName(0).toString());
        assertEquals("glassFiberCable", glass.getDrops(0).toString());
    }

    @Test
    public void postInitOverridesWaterGeneratorsAndSurvivesAMissingConfig() throws Exception {
        IC2BalancedMod mod = new IC2BalancedMod();
        mod.postInit(new FMLPostInitializationEvent());
        assertEquals(200, IC2.config.numbers.get("energyGeneratorWaterLV"));
        assertEquals(200, IC2.config.numbers.get("energyGeneratorWaterMV"));
        assertEquals(400, IC2.config.numbers.get("energyGeneratorWaterHV"));

        IC2.Config config = IC2.config;
        // IC2.config is static and shared by every test, so it is set back in finally. Clearing it
        // checks that postInit logs a failure line instead of throwing.
        IC2.config = null;
        try {
            assertTrue(output(() -> mod.postInit(new FMLPostInitializationEvent())).contains("FAILED: IC2 config object is null"));
        } finally {
            IC2.config = config;
        }
    }
}
