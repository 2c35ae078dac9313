// Minecraft stand-in: DamageSource, a name, whether it is fire, and who caused it.
package net.minecraft;

/**
 * Holds only name, fire flag and attacker; Minecraft's damage sources also carry flags such as
 * bypassing armor.
 */
public class class_1282 {
    public static final class_1282 field_5859 = new class_1282("drown", false, null);
    public static final class_1282 field_5868 = new class_1282("fall", false, null);

    private final String name;
    private final boolean fire;
    public final class_1297 attacker;

    public class_1282(String name, boolean fire, class_1297 attacker) {
        this.name = name;
        this.fire = fire;
        this.attacker = attacker;
    }

    public static class_1282 method_5511(class_1309 attacker) {
        return new class_1282("mob", false, attacker);
    }

    public boolean method_5533() {
        return fire;
    }

    public String method_5525() {
        return name;
    }
}
