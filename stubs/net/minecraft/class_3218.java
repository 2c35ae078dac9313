// Minecraft stand-in: ServerWorld; records the particles it spawns, for the clients.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public record Spawned(class_2400 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

    public final List<Spawned> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_14199(class_2400 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Spawned(type, x, y, z, count, dx, dy, dz, speed));
        // Gives the particle count; Minecraft gives how many players received it.
        return count;
    }
}
