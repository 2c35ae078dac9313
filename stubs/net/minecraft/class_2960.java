// Minecraft stand-in: Identifier (namespace:path). read() loads assets/<namespace>/<path> from the classpath and fails when it is missing, as the game's resource loading does.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public record class_2960(String namespace, String path) {
    public byte[] read() {
        try (InputStream in = class_2960.class.getResourceAsStream("/assets/" + namespace + "/" + path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + this);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonObject json() {
        return JsonParser.parseString(new String(read(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
