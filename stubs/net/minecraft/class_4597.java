// Minecraft stand-in: VertexConsumerProvider (client). No pixels: it records each draw, and a layer's texture must exist.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4597 {
    public final List<String> draws = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        layer.texture().read();
        return new class_4588(layer, draws);
    }
}
