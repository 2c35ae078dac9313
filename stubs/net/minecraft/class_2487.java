// Minecraft stand-in: NbtCompound; a missing or other-typed key reads as "", 0 or false.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /**
     * Ints and booleans don't convert here; Minecraft's number tags do, so a true flag reads as
     * int 1.
     */
    public int method_10550(String key) {
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
