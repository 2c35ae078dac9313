// Minecraft stand-in: SpawnRestriction. Keeps the spawn rule registered for each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    public record Rule(class_1319 location, class_2902.class_2903 heightmap, class_4306<?> predicate) {}

    public static final Map<class_1299<?>, Rule> rules = new HashMap<>();

    public static <T extends class_1588> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // A repeat registration silently replaces the rule here; Minecraft throws instead.
        rules.put(type, new Rule(location, heightmap, predicate));
    }

    /** field_6317 is ON_GROUND. */
    public enum class_1319 { field_6317 }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_2338 pos, class_5819 random);
    }
}
