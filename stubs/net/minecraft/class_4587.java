// Minecraft stand-in: MatrixStack (a type only here: nothing is drawn).
package net.minecraft;

public class class_4587 {}
