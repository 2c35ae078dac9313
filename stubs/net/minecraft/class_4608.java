// Minecraft stand-in: OverlayTexture; field_21444 is the default overlay.
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 10 << 16;
}
