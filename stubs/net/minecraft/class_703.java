// Minecraft stand-in: Particle (client). Each tick ages it, marks it dead at its max age, else moves it by its velocity.
package net.minecraft;

public abstract class class_703 {
    public final class_5819 field_3840 = new class_5819();
    public int field_3847;
    public int field_3866;
    public boolean field_3862 = true;
    public float field_3861 = 1.0F;
    public float field_3842 = 1.0F;
    public float field_3859 = 1.0F;
    public float field_3841 = 1.0F;
    public float field_3844;
    public double field_3852;
    public double field_3869;
    public double field_3850;
    public double x;
    public double y;
    public double z;
    public boolean dead;

    /**
     * Unlike Minecraft, velocity isn't jittered and max age starts at 0.
     */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    /**
     * No gravity, drag or collision, unlike Minecraft.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            dead = true;
        } else {
            x += field_3852;
            y += field_3869;
            z += field_3850;
        }
    }

    public abstract class_3999 method_18122();
}
