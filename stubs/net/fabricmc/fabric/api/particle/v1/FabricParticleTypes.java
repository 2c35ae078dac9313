// Fabric API stand-in: makes particle types.
package net.fabricmc.fabric.api.particle.v1;

import net.minecraft.class_2400;

public class FabricParticleTypes {
    public static class_2400 simple() {
        return new class_2400();
    }
}
