// Minecraft stand-in: EntityType, with its factory interface (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public final class_4049<T> factory;
    public final class_1311 spawnGroup;
    public final class_4048 dimensions;

    /**
     * Holds only factory, spawn group and size, unlike Minecraft's EntityType.
     */
    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
