package io.mitetec.mc.entity;

import io.mitetec.mc.registry.ModEntities;

import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_2902;

public class ModEntitySpawning {
    /**
     * Passes SOUL_GUARDIAN_ENTITY_TYPE, so this has to run after ModEntities.registerEntities, as
     * the main initializer does.
     */
    public static void registerEntitySpawning() {
        // Registra la regola di spawning per il Soul Guardian
        class_1317.method_20637(
            ModEntities.SOUL_GUARDIAN_ENTITY_TYPE,
            class_1317.class_1319.field_6317,  // posizione di spawn (sulla superficie)
            class_2902.class_2903.field_13203,  // tipo di heightmap (MOTION_BLOCKING_NO_LEAVES)
            class_1588::method_20680  // predicato di spawn (usa il predicato standard per mob ostili)
        );
    }
}
