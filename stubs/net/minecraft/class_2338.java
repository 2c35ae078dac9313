// Minecraft stand-in: BlockPos (a type only here).
package net.minecraft;

public class class_2338 {}
