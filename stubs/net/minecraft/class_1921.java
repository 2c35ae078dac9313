// Minecraft stand-in: RenderLayer (client): its kind and texture.
package net.minecraft;

public record class_1921(String kind, class_2960 texture) {
    public static class_1921 method_23580(class_2960 texture) {
        return new class_1921("entity_translucent", texture);
    }

    public static class_1921 method_23026(class_2960 texture) {
        return new class_1921("eyes", texture);
    }
}
