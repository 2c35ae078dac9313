// Minecraft stand-in: TrackedDataHandlerRegistry (field_13323 BOOLEAN, field_13326 STRING); a handler is the value's class here.
package net.minecraft;

public class class_2943 {
    public static final Class<Boolean> field_13323 = Boolean.class;
    public static final Class<String> field_13326 = String.class;
}
