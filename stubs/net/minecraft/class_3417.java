// Minecraft stand-in: SoundEvents, the ones the mod plays, named by their intermediary names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14934 = of("field_14934");
    public static final class_3414 field_15214 = of("field_15214");
    public static final class_3414 field_14842 = of("field_14842");
    public static final class_3414 field_15122 = of("field_15122");
    public static final class_3414 field_14955 = of("field_14955");
    public static final class_3414 field_14880 = of("field_14880");

    private static class_3414 of(String name) {
        return new class_3414(new class_2960("minecraft", name));
    }
}
