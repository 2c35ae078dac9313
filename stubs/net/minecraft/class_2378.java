// Minecraft stand-in: Registry. Keeps each registered value under its id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain map; Minecraft's registries also keep numeric ids.
 */
public class class_2378<T> {
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>();
    public static final class_2378<class_2400> field_11141 = new class_2378<>();
    public static final class_2378<class_3414> field_11156 = new class_2378<>();

    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }
}
