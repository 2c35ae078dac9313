// Minecraft stand-in: HostileEntity, with the mob part (MobEntity) in it: goals, target, navigation, look control.
package net.minecraft;

public abstract class class_1588 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public int field_6194;
    private class_1309 target;
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();

    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        this.method_5959();
    }

    protected void method_5959() {}

    /** A living mob runs its target goals, its goals and its navigation, then moves. */
    @Override
    public void method_5773() {
        if (!method_29504()) {
            field_6185.tick();
            field_6201.tick();
            navigation.tick();
        }
        super.method_5773();
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    protected class_3414 method_5994() {
        return null;
    }

    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133();
    }

    /** The stand-in world has no light: every place counts as dark enough. */
    public static boolean method_20680(class_1299<? extends class_1588> type, class_1937 world, class_2338 pos, class_5819 random) {
        return true;
    }
}
