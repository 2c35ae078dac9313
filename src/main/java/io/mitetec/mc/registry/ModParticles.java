/*
 * Creates one simple particle type and registers it under jingreen_custom_mob:supreme_magic_beam.
 */
package io.mitetec.mc.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;

public class ModParticles {
    /**
     * Created when the class loads, but usable by particle spawners only after registerParticles
     * has run.
     */
    public static final class_2400 SUPREME_MAGIC_BEAM = FabricParticleTypes.simple();
    
    public static void registerParticles() {
        class_2378.method_10230(class_2378.field_11141, 
            new class_2960("jingreen_custom_mob", "supreme_magic_beam"), 
            SUPREME_MAGIC_BEAM);
    }
}
