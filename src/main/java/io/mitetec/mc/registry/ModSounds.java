/*
 * Holds a helper that registers a sound event keyed by a jingreen_custom_mob identifier and
 * returns it; registerSounds itself only logs a message.
 */
package io.mitetec.mc.registry;

import io.mitetec.mc.MitetecCustomMob;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

public class ModSounds {
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960("jingreen_custom_mob", name);
        return class_2378.method_10230(class_2378.field_11156, id, new class_3414(id));
    }

    public static void registerSounds() {
        MitetecCustomMob.LOGGER.info("Registration sounds completed for jingreen_custom_mob");
    }
}
