/*
 * Checks that launching the mod through the example host registers its parts. The main entrypoint
 * registers the beam particle type, the guardian entity type with its spawn group and its 0.6 by
 * 1.95 size, seven default attribute values and a spawn rule. The client entrypoints register the
 * guardian renderer and the beam particle factory.
 */
package io.mitetec.mc;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import io.mitetec.mc.client.MagicBeamParticle;
import io.mitetec.mc.entity.render.SoulGuardianRenderer;
import io.mitetec.mc.registry.ModParticles;

import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModStartTest {
    @Test
    void mainEntrypointRegistersParticleEntityAttributesAndSpawnRule() throws Exception {
        // launch returns at once after its first call, so both tests read the same registrations
        // whichever runs first.
        ExampleHost.launch();
        assertSame(ModParticles.SUPREME_MAGIC_BEAM, ExampleHost.beamParticleType());
        class_1299<?> type = ExampleHost.guardianType();
        assertEquals(class_1311.field_6302, type.spawnGroup);
        assertEquals(class_4048.method_18385(0.6F, 1.95F), type.dimensions);
        // The whole map must match, so an extra or missing attribute fails as surely as a changed
        // value.
        assertEquals(Map.of(class_5134.field_23716, 65.0, class_5134.field_23721, 5.0, class_5134.field_23719, 0.2, class_5134.field_23724, 5.0,
                class_5134.field_23725, 0.5, class_5134.field_23718, 1.0, class_5134.field_23717, 16.0), class_5132.byType.get(type));
        class_1317.Rule rule = class_1317.rules.get(type);
        assertEquals(class_1317.class_1319.field_6317, rule.location());
        assertEquals(class_2902.class_2903.field_13203, rule.heightmap());
    }

    @Test
    void clientEntrypointsRegisterRendererAndBeamParticleFactory() throws Exception {
        ExampleHost.launch();
        assertInstanceOf(SoulGuardianRenderer.class, ExampleHost.guardianRenderer());
        assertInstanceOf(MagicBeamParticle.Factory.class, ParticleFactoryRegistry.getInstance().factory(ModParticles.SUPREME_MAGIC_BEAM));
    }
}
