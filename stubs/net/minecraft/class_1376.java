// Minecraft stand-in: LookAroundGoal; it never starts here.
package net.minecraft;

public class class_1376 extends class_1352 {
    public class_1376(class_1588 mob) {}
}
