// Minecraft stand-in: SpriteBillboardParticle (client); its sprite is the texture id the provider picks.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public float field_17867 = 0.1F;
    public class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    protected void method_18140(class_4002 spriteProvider) {
        sprite = spriteProvider.method_18139(field_3840);
    }
}
