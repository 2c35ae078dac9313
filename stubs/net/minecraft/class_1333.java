// Minecraft stand-in: LookControl; remembers what the mob looks at.
package net.minecraft;

public class class_1333 {
    public class_1297 lookingAt;

    public void method_6226(class_1297 entity, float yawSpeed, float pitchSpeed) {
        lookingAt = entity;
    }
}
