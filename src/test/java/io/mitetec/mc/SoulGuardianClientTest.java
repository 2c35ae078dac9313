/*
 * Checks the guardian's client side. It renders a spawned guardian at chosen ages to see which
 * animation each of its two controllers plays and what the renderer draws. It also turns the
 * server's beam particle spawns into client particles through the registered factory and checks
 * their size, colour, motion and fade tick by tick. The mod is launched once for the class, and
 * each test gets its own world, guardian and renderer from the instance fields.
 */
package io.mitetec.mc;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import io.mitetec.mc.client.MagicBeamParticle;
import io.mitetec.mc.entity.SoulGuardianEntity;

import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.controller.AnimationController;

class SoulGuardianClientTest {
    /**
     * JUnit creates a new instance for each test method by default, so these fields give every
     * test a fresh world, guardian and renderer.
     */
    final class_3218 world = new class_3218();
    final SoulGuardianEntity guardian = world.spawn(ExampleHost.guardianType(), 0, 0, 0);
    final class_897<SoulGuardianEntity> renderer = ExampleHost.guardianRenderer();

    @BeforeAll
    static void launch() throws Exception {
        ExampleHost.launch();
    }

    /**
     * Sets the guardian's age first, so a test chooses the time a frame is drawn at. A new
     * provider per call means the list holds only this frame's draws.
     */
    private List<String> render(int age) {
        guardian.age = age;
        class_4597 provider = new class_4597();
        renderer.render(guardian, 0, 0, new class_4587(), provider, 0);
        return provider.draws;
    }

    /**
     * Looks up a controller by name in the guardian's animation data and joins its current
     * animation and state, e.g. "idle Running". A controller that has played nothing gives "null
     * Stopped".
     */
    private String playing(String controllerName) {
        AnimationController<?> controller = guardian.getFactory().data().controllers.get(controllerName);
        return controller.getCurrentAnimation() + " " + controller.getAnimationState();
    }

    @Test
    void movementPlaysIdleThenWalkThenSoulWhileShootingAndStopsWhenDead() {
        render(0);
        assertEquals(List.of("idle Running", "null Stopped"), List.of(playing("controller"), playing("attackingController")));
        guardian.setVelocity(new class_243(0.25, 0, 0));
        render(1);
        assertEquals("walk Running", playing("controller"));
        guardian.setShooting(true);
        render(2);
        assertEquals(List.of("soul Running", "soul Running"), List.of(playing("controller"), playing("attackingController")));
        // 1000 damage is far above the guardian's 65 health, so it dies, and the next frame shows
        // its base controller stopped.
        guardian.method_5643(SoulGuardianWorldTest.GENERIC, 1000);
        render(3);
        assertEquals("null Stopped", playing("controller"));
    }

    @Test
    void swingPlaysSoulOnceAndRestartsItOnlyAfterTheControllerStopped() {
        guardian.field_6252 = true;
        render(0);
        assertEquals("soul Running", playing("attackingController"));
        render(39);
        assertEquals("soul Running", playing("attackingController"));
        // The soul animation set off by field_6252 still runs at age 39, has stopped at 40, and
        // restarts at 41, because field_6252 is still set and the controller is no longer running.
        render(40);
        assertEquals("soul Stopped", playing("attackingController"));
        render(41);
        assertEquals("soul Running", playing("attackingController"));
    }

    @Test
    void rendererDrawsTheModelTranslucentWithTheEntitysTextureThenTheGlowLayerAtFullLight() {
        assertEquals(0.7F, renderer.field_4673);
        // Each frame makes two draws. The first is the body, drawn translucent with the texture
        // named by the guardian's texture field at the light passed in (0). The second is the eye
        // layer with its own fixed texture at 15728880, full light, tinted (1.0, 0.2, 0.2).
        assertEquals(List.of("entity_translucent jingreen_custom_mob:textures/entities/soulguardian.png light=0 rgba=(1.0,1.0,1.0,1.0) cubes=1",
                "eyes jingreen_custom_mob:textures/entities/soulguardian_e.png light=15728880 rgba=(1.0,0.2,0.2,1.0) cubes=1"), render(0));
        guardian.setTexture("soulguardian_e");
        assertTrue(render(0).get(0).startsWith("entity_translucent jingreen_custom_mob:textures/entities/soulguardian_e.png"));
        guardian.setTexture("missing");
        // A texture name with no file behind it makes rendering throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> render(1));
    }

    @Test
    void serverBeamParticleIsSmallPaleWithoutGravitySlowsFlickersEveryFourTicksAndFadesInItsSecondHalf() {
        // One world tick with a beam aimed at a mob 5 away records particle spawns. The first
        // spawn is built into a client particle through the factory registered for its type.
        guardian.startBeamAttack(world.spawn(SoulGuardianWorldTest.MOB, 5, 0, 0));
        world.tick();
        class_3218.Spawned spawned = world.particles.get(0);
        class_707<class_2400> factory = ParticleFactoryRegistry.getInstance().factory(spawned.type());
        MagicBeamParticle particle = (MagicBeamParticle) factory.method_3090(spawned.type(), new class_638(), spawned.x(), spawned.y(), spawned.z(), 0, 0, 0);
        assertTrue(particle.field_3847 >= 15 && particle.field_3847 <= 22);
        assertTrue(particle.field_17867 >= 0.15F && particle.field_17867 <= 0.25F);
        assertTrue(particle.field_3861 >= 0.9F && particle.field_3842 >= 0.95F && particle.field_3859 == 1.0F);
        assertEquals(0.0F, particle.field_3844);
        assertEquals(class_3999.field_17829, particle.method_18122());
        float startAlpha = particle.field_3841;
        // Steps the particle until its age field_3847 is reached. Each tick its velocity is
        // multiplied by 0.95. Alpha keeps its start value until the age passes half the lifetime
        // and then falls linearly: lifetime 20 at age 15 gives ratio 0.75 and alpha 1 - 0.25 * 2 =
        // 0.5. Red may change only on ages divisible by 4.
        while (particle.field_3866 < particle.field_3847) {
            float red = particle.field_3861;
            double velocityX = particle.field_3852;
            particle.method_3070();
            assertEquals(velocityX * 0.95, particle.field_3852, 1e-12);
            float ratio = (float) particle.field_3866 / particle.field_3847;
            assertEquals(ratio > 0.5F ? 1.0F - (ratio - 0.5F) * 2.0F : startAlpha, particle.field_3841, 1e-6);
            if (particle.field_3866 % 4 != 0) {
                assertEquals(red, particle.field_3861);
            }
        }
        // One more tick after the age reaches the lifetime marks the particle dead.
        particle.method_3070();
        assertTrue(particle.dead);
    }
}
