// Minecraft stand-in: DefaultAttributeContainer; byType keeps the default attributes registered for each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    public static final Map<class_1299<?>, Map<String, Double>> byType = new HashMap<>();

    public static class class_5133 {
        public final Map<String, Double> values = new LinkedHashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }
    }
}
