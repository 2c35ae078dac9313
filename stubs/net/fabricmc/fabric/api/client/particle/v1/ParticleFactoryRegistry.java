// Fabric API stand-in: keeps the particle factory registered for each particle type and, as the game's resource loading does,
// builds it with the sprite provider made from that type's particle json.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_707;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, PendingParticleFactory<class_2400>> pending = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public void register(class_2400 type, PendingParticleFactory<class_2400> factory) {
        pending.put(type, factory);
    }

    public class_707<class_2400> factory(class_2400 type) {
        class_2960 id = class_2378.field_11141.entries.entrySet().stream()
                .filter(e -> e.getValue() == type).findFirst().orElseThrow().getKey();
        return pending.get(type).create(class_4002.load(id));
    }

    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
