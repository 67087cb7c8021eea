package addon;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.objectweb.asm.ClassReader;

import addon.coremod.MyTransformer;

public class IC2BalancedTest {

    private interface Job {
        void run() throws Exception;
    }

    private static class Loader extends ClassLoader {
        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private static byte[] classBytes(String name) throws Exception {
        return new ClassReader(IC2BalancedTest.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")).b;
    }

    /** What the job prints to System.out and System.err. */
    private static String output(Job job) throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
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
        assertEquals("MassFabricator patch applied!" + System.lineSeparator(), printed);
        assertEquals("MassFabricator energy 600, progress 1", fabricator.toString());
    }
}
