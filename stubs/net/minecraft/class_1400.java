// Minecraft stand-in: ActiveTargetGoal; gives a mob without a target the nearest living entity of the class within its follow range.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1588 mob;
    private final Class<T> targetClass;
    private T found;

    public class_1400(class_1588 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
    }

    @Override
    public boolean method_6264() {
        if (mob.method_5968() != null) {
            return false;
        }
        double range = mob.attribute(class_5134.field_23717);
        found = mob.field_6002.entities.stream().filter(targetClass::isInstance).map(targetClass::cast)
                .filter(e -> e != mob && e.method_5805() && mob.method_5739(e) <= range)
                .min(Comparator.comparingDouble(mob::method_5739)).orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }
}
