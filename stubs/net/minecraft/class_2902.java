// Minecraft stand-in: Heightmap; class_2903 is its type, field_13203 MOTION_BLOCKING_NO_LEAVES.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13203 }
}
