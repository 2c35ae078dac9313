// Minecraft stand-in: BlockState (a type only here).
package net.minecraft;

public class class_2680 {}
