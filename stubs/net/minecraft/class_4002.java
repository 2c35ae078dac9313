// Minecraft stand-in: SpriteProvider (client). load reads particles/<name>.json and checks each texture it names, as the game's particle resource loading does.
package net.minecraft;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class class_4002 {
    public final List<class_2960> sprites = new ArrayList<>();

    public static class_4002 load(class_2960 particleId) {
        class_4002 provider = new class_4002();
        class_2960 file = new class_2960(particleId.namespace(), "particles/" + particleId.path() + ".json");
        for (JsonElement texture : file.json().getAsJsonArray("textures")) {
            String[] name = texture.getAsString().split(":", 2);
            class_2960 sprite = name.length == 1
                    ? new class_2960("minecraft", "textures/particle/" + name[0] + ".png")
                    : new class_2960(name[0], "textures/particle/" + name[1] + ".png");
            sprite.read();
            provider.sprites.add(sprite);
        }
        return provider;
    }

    /**
     * Minecraft's provider is an interface that picks a Sprite; this one gives the texture id
     * instead.
     */
    public class_2960 method_18139(class_5819 random) {
        return sprites.get(random.nextInt(sprites.size()));
    }
}
