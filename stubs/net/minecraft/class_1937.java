// Minecraft stand-in: World. Holds its entities, ticks each one and drops the discarded; records the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Minecraft's World is abstract; this one is concrete and keeps every entity in one list.
 */
public class class_1937 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.factory.create(type, this);
        entity.setPos(x, y, z);
        entities.add(entity);
        return entity;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
                .filter(e -> e.box().intersects(box) && predicate.test(e)).toList();
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            entity.method_5773();
        }
        entities.removeIf(e -> e.removed);
    }
}
