// Minecraft stand-in: TrackedData, a key of the data tracker; each one is its own key.
package net.minecraft;

public final class class_2940<T> {}
