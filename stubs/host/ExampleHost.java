// Example host: stands in for Fabric Loader and the game. It starts the mod from fabric.mod.json, then runs a server world in
// which a Soul Guardian hunts a player, and renders the guardian and its beam particles as a client would.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.mitetec.mc.entity.SoulGuardianEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

public class ExampleHost {
    private static boolean launched;

    /** Fabric Loader's part, once a run: creates each entrypoint fabric.mod.json names and calls it, the main ones first. */
    public static synchronized void launch() throws Exception {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject entrypoints;
        // Each entrypoint is read as a plain class name. Fabric Loader also accepts object entries
        // with an adapter and a value, and getAsString would reject those here.
        try (Reader in = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run on every launch, right after the main ones. Fabric Loader runs
        // them only on a physical client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    @SuppressWarnings("unchecked")
    public static class_1299<SoulGuardianEntity> guardianType() {
        return (class_1299<SoulGuardianEntity>) class_2378.field_11145.entries.get(new class_2960("jingreen_custom_mob", "soul_guardian"));
    }

    public static class_2400 beamParticleType() {
        return class_2378.field_11141.entries.get(new class_2960("jingreen_custom_mob", "supreme_magic_beam"));
    }

    @SuppressWarnings("unchecked")
    public static class_897<SoulGuardianEntity> guardianRenderer() {
        return ((class_5617<SoulGuardianEntity>) EntityRendererRegistry.factories.get(guardianType())).create(new class_5617.class_5618());
    }

    public static void main(String[] args) throws Exception {
        launch();
        class_1299<SoulGuardianEntity> type = guardianType();
        class_1317.Rule rule = class_1317.rules.get(type);
        class_707<class_2400> particleFactory = ParticleFactoryRegistry.getInstance().factory(beamParticleType());
        class_897<SoulGuardianEntity> renderer = guardianRenderer();
        System.out.println("Registered " + class_2378.field_11141.entries.keySet() + " and " + class_2378.field_11145.entries.keySet() + ": "
                + type.spawnGroup + " " + type.dimensions + " " + class_5132.byType.get(type) + "\n  spawn rule " + rule.location() + " "
                + rule.heightmap() + "; renderer " + renderer.getClass().getName() + "; particle factory " + particleFactory.getClass().getName());

        class_3218 world = new class_3218();
        class_1299<class_1309> mobType = new class_1299<>(class_1309::new, null, class_4048.method_18385(0.6F, 1.95F));
        SoulGuardianEntity guardian = world.spawn(type, 0, 0, 0);
        class_1657 player = world.spawn(new class_1299<>(class_1657::new, null, class_4048.method_18385(0.6F, 1.8F)), 13.9, 0, 0);
        Map<class_1309, String> names = new LinkedHashMap<>();
        names.put(guardian, "guardian");
        names.put(player, "player");
        names.put(world.spawn(mobType, 9, 0, 0), "mob on the line");
        names.put(world.spawn(mobType, 9, 0, 3), "mob off the line");
        Map<class_1309, Float> health = new LinkedHashMap<>();
        names.keySet().forEach(e -> health.put(e, e.getHealth()));
        System.out.println("Summoned " + names.values() + " at x 0, 13.9, 9, 9 (z 3); guardian experience " + guardian.field_6194);

        class_638 client = new class_638();
        List<class_703> particles = new ArrayList<>();
        class_4003 watched = null;
        int beamSpawns = 0;
        int beamSounds = 0;
        class_2487 nbt = new class_2487();
        for (int tick = 1; tick <= 160; tick++) {
            if (tick == 80) {
                player.setPos(21.9, 0, 0);
                System.out.println("tick 80: the player steps away to x 21.9");
            }
            if (tick == 40) {
                guardian.setTexture("soulguardian_e");
                guardian.method_5652(nbt);
            }
            class_1309 target = guardian.method_5968();
            boolean shooting = guardian.isShooting();
            int spawnsBefore = world.particles.size();
            int soundsBefore = world.sounds.size();
            world.tick();
            String at = "tick " + tick + ": ";
            if (guardian.method_5968() != target) {
                System.out.println(at + "target " + names.get(guardian.method_5968()));
            }
            health.replaceAll((e, before) -> {
                if (e.getHealth() != before) {
                    System.out.println(at + names.get(e) + " hit for " + (before - e.getHealth()) + ", health " + e.getHealth());
                }
                return e.getHealth();
            });
            if (guardian.isShooting() != shooting) {
                System.out.println(at + "shooting " + !shooting + ", guardian at x " + guardian.method_23317());
                if (shooting) {
                    System.out.println("  the beam made " + (world.particles.size() - beamSpawns) + " particle spawns and " + (world.sounds.size() - beamSounds) + " sounds");
                }
                beamSpawns = spawnsBefore;
                beamSounds = soundsBefore;
            }
            for (class_3218.Spawned s : world.particles.subList(spawnsBefore, world.particles.size())) {
                for (int i = 0; i < s.count(); i++) {
                    // Each of a spawn's count particles is made at the spawn's exact position with
                    // zero velocity. The game's client instead spreads them by the spawn's offsets
                    // and gives them its speed.
                    particles.add(particleFactory.method_3090(s.type(), client, s.x(), s.y(), s.z(), 0, 0, 0));
                }
            }
            particles.forEach(class_703::method_3070);
            particles.removeIf(p -> p.dead);
            watched = tick == 20 ? (class_4003) particles.get(particles.size() - 1) : watched;
            if (watched != null && !watched.dead && tick % 4 == 0) {
                class_4003 p = watched;
                System.out.printf("  a beam particle at age %d of %d: scale %.3f, alpha %.2f, colour (%.2f, %.2f, %.2f), sprite %s%n", p.field_3866,
                        p.field_3847, p.field_17867, p.field_3841, p.field_3861, p.field_3842, p.field_3859, p.sprite);
            }
            if (tick % 20 == 0) {
                class_4597 provider = new class_4597();
                renderer.render(guardian, 0, 0, new class_4587(), provider, 0xA000A0);
                StringBuilder line = new StringBuilder("tick " + tick + " render:");
                guardian.getFactory().data().controllers.forEach((name, c) -> line.append(" " + name + " " + c.getCurrentAnimation() + " " + c.getAnimationState()));
                System.out.println(line + "; shadow " + renderer.field_4673 + "; beam particles alive " + particles.size() + "\n  draws " + provider.draws);
            }
        }

        for (class_1282 source : List.of(class_1282.field_5868, class_1282.field_5859, new class_1282("trident", false, null),
                new class_1282("inFire", true, null), new class_1282("generic", false, null))) {
            guardian.method_5643(source, 4.0F);
            System.out.println("Guardian takes 4 " + source.method_5525() + " damage: health " + guardian.getHealth());
        }
        SoulGuardianEntity loaded = type.factory.create(type, world);
        loaded.method_5749(nbt);
        System.out.println("Saved " + nbt + "; loaded: " + loaded.getAnimation() + ", " + loaded.getTexture() + ", shooting " + loaded.isShooting());
        guardian.method_5643(new class_1282("generic", false, null), 1000.0F);
        int ticks = 0;
        for (; world.entities.contains(guardian); ticks++) {
            world.tick();
        }
        System.out.println("The guardian died and left the world " + ticks + " ticks later");
    }
}
