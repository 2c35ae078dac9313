// Minecraft stand-in: VertexConsumer (client); a model pass drawn into it becomes one record of its provider.
package net.minecraft;

import java.util.List;

public class class_4588 {
    private final class_1921 layer;
    private final List<String> draws;

    public class_4588(class_1921 layer, List<String> draws) {
        this.layer = layer;
        this.draws = draws;
    }

    public void draw(int cubes, int light, float red, float green, float blue, float alpha) {
        draws.add(String.format("%s %s light=%d rgba=(%.1f,%.1f,%.1f,%.1f) cubes=%d",
                layer.kind(), layer.texture(), light, red, green, blue, alpha, cubes));
    }
}
