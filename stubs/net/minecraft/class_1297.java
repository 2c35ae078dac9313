// Minecraft stand-in: Entity. Plain: a position, a velocity and a data tracker, on flat ground with no blocks or collisions.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    public class_1937 field_6002;
    protected final class_2945 field_6011 = new class_2945();
    private class_243 position = new class_243(0, 0, 0);
    private class_243 velocity = position;
    public int age;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.method_5693();
    }

    protected void method_5693() {}

    /** Ages the entity and moves it by its velocity. */
    public void method_5773() {
        age++;
        // Unlike Minecraft's Entity.tick, this tick applies the velocity itself, with no collision
        // or drag.
        position = position.method_1019(velocity);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Only adds the sound to the world's list; volume and pitch are ignored.
        if (sound != null) {
            field_6002.sounds.add(sound);
        }
    }

    public void method_31472() {
        removed = true;
    }

    public void method_5652(class_2487 nbt) {}

    public void method_5749(class_2487 nbt) {}

    public class_243 method_18798() {
        return velocity;
    }

    public void setVelocity(class_243 velocity) {
        this.velocity = velocity;
    }

    public void setPos(double x, double y, double z) {
        position = new class_243(x, y, z);
    }

    public double method_5649(double x, double y, double z) {
        return position.method_1020(new class_243(x, y, z)).method_1027();
    }

    public double method_23317() {
        return position.field_1352;
    }

    public double method_23318() {
        return position.field_1351;
    }

    public double method_23321() {
        return position.field_1350;
    }

    public class_243 method_19538() {
        return position;
    }

    public class_243 method_33571() {
        // Eye height here is always 0.85 of the height, whatever the entity type.
        return position.method_1031(0, method_17682() * 0.85, 0);
    }

    public float method_17682() {
        return type.dimensions.height();
    }

    public class_238 box() {
        double half = type.dimensions.width() / 2;
        return new class_238(method_23317() - half, method_23318(), method_23321() - half,
                method_23317() + half, method_23318() + method_17682(), method_23321() + half);
    }

    public boolean method_5805() {
        return !removed;
    }

    public float method_5739(class_1297 entity) {
        return (float) Math.sqrt(method_5649(entity.method_23317(), entity.method_23318(), entity.method_23321()));
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5679(class_1282 source) {
        return false;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {}
}
