// Minecraft stand-in: EntityNavigation. Heads straight for the entity over flat ground at speed times the movement-speed attribute; idle once within a block.
package net.minecraft;

public class class_1408 {
    private final class_1588 mob;
    private class_1297 target;
    private double speed;

    public class_1408(class_1588 mob) {
        this.mob = mob;
    }

    public boolean method_6357() {
        return target == null;
    }

    public void method_6340() {
        target = null;
        mob.setVelocity(new class_243(0, 0, 0));
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.target = entity;
        this.speed = speed;
        return true;
    }

    void tick() {
        if (target == null) {
            return;
        }
        class_243 way = new class_243(target.method_23317() - mob.method_23317(), 0, target.method_23321() - mob.method_23321());
        if (way.method_1027() < 1) {
            method_6340();
        } else {
            mob.setVelocity(way.method_1029().method_1021(speed * mob.attribute(class_5134.field_23719)));
        }
    }
}
