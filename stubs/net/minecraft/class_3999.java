// Minecraft stand-in: ParticleTextureSheet (field_17829 is the translucent sheet).
package net.minecraft;

public enum class_3999 { field_17829 }
