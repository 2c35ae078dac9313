// Minecraft stand-in: WanderAroundFarGoal; it never starts here.
package net.minecraft;

public class class_1394 extends class_1352 {
    public class_1394(class_1588 mob, double speed) {}
}
