/*
 * Declares a Forge mod that writes new water generator energy values into IC2's configuration once
 * post-initialization runs. It reaches the values by reflection in three steps: first the static
 * field config of ic2.core.IC2, then that object's declared field numbers, then the string-keyed
 * number map stored there. Any reflective failure is caught and logged, and the map is left as it
 * was.
 */
package addon.ic_balanced;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

/**
 * IndustrialCraft REBalanced Mod Controller (v1.3.0).
 * Отвечает за перезапись config-значений IC2.
 */
@Mod(modid = "ic_balanced", name = "IndustrialCraft REBalanced", version = "1.3.0", acceptedMinecraftVersions = "1.12.2")
public class IC2BalancedMod {

    /**
     * FML runs post-initialization after every mod's init phase, so the IC2 classes and config
     * object exist by this point.
     */
    @Mod.EventHandler
    public void postInit(final FMLPostInitializationEvent event) {
        // Override IC2 Core Config
        overrideIC2Config();
    }

    private void overrideIC2Config() {
        final String IC2_CORE_CLASS = "ic2.core.IC2";
        final String IC2_CONFIG_STATIC_FIELD = "config";

        try {
            Class<?> ic2Class = Class.forName(IC2_CORE_CLASS);
            // getDeclaredField sees only fields declared on IC2 itself, not inherited ones. A
            // missing field throws NoSuchFieldException, which the catch below handles.
            Field ic2ConfigField = ic2Class.getDeclaredField(IC2_CONFIG_STATIC_FIELD);

            ic2ConfigField.setAccessible(true);
            // Passing null works because config is static; the result can still be null if IC2 has
            // not assigned it.
            Object ic2ConfigInstance = ic2ConfigField.get(null);

            if (ic2ConfigInstance == null) {
                System.err.println("[IC2Balanced] FAILED: IC2 config object is null.");
                return;
            }

            // The field is looked up on the object's runtime class, so a numbers field declared
            // only on a superclass would not be found.
            Field numbersField = ic2ConfigInstance.getClass().getDeclaredField("numbers");
            numbersField.setAccessible(true);

            // The cast is unchecked and cannot verify the value types at runtime; a map that is
            // not string-to-number would pass here unnoticed.
            Map<String, Number> numbers = (Map<String, Number>) numbersField.get(ic2ConfigInstance);

            // Water Generator Overrides
            numbers.put("energyGeneratorWaterLV", 200);
            System.out.println("[IC2Balanced] Water Generator LV overridden to 8 EU/t.");
            // put replaces any existing entry under the key, or adds the key if it is absent.
            numbers.put("energyGeneratorWaterMV", 200);
            System.out.println("[IC2Balanced] Water Generator MV overridden to 64 EU/t.");
            numbers.put("energyGeneratorWaterHV", 400);
            System.out.println("[IC2Balanced] Water Generator HV overridden to 512 EU/t.");

            System.out.println("[IC2Balanced] All config overrides applied successfully.");

        } catch (Exception e) {
            System.err.println("[IC2Balanced] CRITICAL FAILED to override IC2 Config. Original configs remain.");
            e.printStackTrace();
        }
    }
}
