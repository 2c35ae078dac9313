// Minecraft stand-in: RevengeGoal; sets the mob's target to its last attacker.
package net.minecraft;

public class class_1399 extends class_1352 {
    private final class_1588 mob;

    public class_1399(class_1588 mob, Class<?>... noRevengeTypes) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return mob.attacker != null && mob.attacker.method_5805() && mob.attacker != mob.method_5968();
    }

    @Override
    public void method_6269() {
        mob.method_5980(mob.attacker);
    }
}
