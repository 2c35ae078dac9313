/*
 * Checks the guardian on the server side in stub worlds. A guardian at the origin meets plain
 * player and mob types placed along the x axis, and the world is stepped tick by tick. Each test
 * reads the health, particle spawns and sounds the world records, and the guardian's target and
 * shooting state. The mod is launched once for the class, and most tests build on the field world
 * or a world of their own.
 */
package io.mitetec.mc;

import static org.junit.jupiter.api.Assertions.*;

import host.ExampleHost;
import io.mitetec.mc.entity.SoulGuardianEntity;
import io.mitetec.mc.entity.attack.MagicBeamAttack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SoulGuardianWorldTest {
    static final class_1299<class_1657> PLAYER = new class_1299<>(class_1657::new, null, class_4048.method_18385(0.6F, 1.8F));
    /**
     * MOB has the guardian's own 0.6 by 1.95 size.
     */
    static final class_1299<class_1309> MOB = new class_1299<>(class_1309::new, null, class_4048.method_18385(0.6F, 1.95F));
    /**
     * GENERIC is a non-fire source with no attacker, used wherever damage must land on the
     * guardian.
     */
    static final class_1282 GENERIC = new class_1282("generic", false, null);
    final class_3218 world = new class_3218();

    @BeforeAll
    static void launch() throws Exception {
        ExampleHost.launch();
    }

    static SoulGuardianEntity guardian(class_1937 world) {
        return world.spawn(ExampleHost.guardianType(), 0, 0, 0);
    }

    @Test
    void summonedGuardianHasItsDefaultsExperienceAndGoals() {
        SoulGuardianEntity guardian = guardian(world);
        assertFalse(guardian.isShooting());
        assertEquals("undefined", guardian.getAnimation());
        assertEquals("soulguardian", guardian.getTexture());
        assertEquals(30, guardian.field_6194);
        // The five goals sit at priorities 1 to 5 in that order, with the beam goal second.
        assertEquals(List.of(1, 2, 3, 4, 5), guardian.field_6201.goals.stream().map(class_1355.Entry::priority).toList());
        assertInstanceOf(SoulGuardianEntity.SoulBeamAttackGoal.class, guardian.field_6201.goals.get(1).goal());
        assertEquals(2, guardian.field_6185.goals.size());
    }

    @Test
    void huntWalksIntoRangeStandsAndShootsThenClearsTargetWhenItDies() {
        SoulGuardianEntity guardian = guardian(world);
        // 13.9 is outside the 10-block shooting distance asserted below, so the first tick sets
        // the target and starts moving towards +x.
        class_1657 player = world.spawn(PLAYER, 13.9, 0, 0);
        world.tick();
        assertSame(player, guardian.method_5968());
        assertTrue(guardian.method_18798().field_1352 > 0);
        while (!guardian.isShooting()) {
            world.tick();
        }
        assertTrue(guardian.method_5739(player) <= 10);
        // While shooting, the guardian stands still (zero squared speed) and looks at the player.
        assertEquals(0, guardian.method_18798().method_1027());
        assertSame(player, guardian.method_5988().lookingAt);
        // Killing the player makes the next tick drop the target and end the beam.
        player.method_5643(GENERIC, 100);
        world.tick();
        assertNull(guardian.method_5968());
        assertFalse(guardian.isShooting());
    }

    @Test
    void goalStartsABeamAtMostEvery45Ticks() {
        SoulGuardianEntity guardian = guardian(world);
        class_1657 player = world.spawn(PLAYER, 5, 0, 0);
        List<Integer> starts = new ArrayList<>();
        // The player stands 5 away except on tick 3, when it is moved to 20, which ends the first
        // beam. The loop records the ticks on which shooting switches on and stops after two
        // starts or tick 99.
        for (int tick = 1; starts.size() < 2 && tick < 100; tick++) {
            player.setPos(tick == 3 ? 20 : 5, 0, 0);
            boolean was = guardian.isShooting();
            world.tick();
            if (!was && guardian.isShooting()) {
                starts.add(tick);
            }
        }
        // Although the first beam ended on tick 3, the second start still waits for tick 46, 45
        // ticks after the first.
        assertEquals(List.of(1, 46), starts);
    }

    @Test
    void beamHitsEverythingOnItsLineWithParticlesAndSounds() {
        SoulGuardianEntity guardian = guardian(world);
        class_1657 player = world.spawn(PLAYER, 8, 0, 0);
        class_1309 onLine = world.spawn(MOB, 4, 0, 0);
        world.tick();
        assertTrue(guardian.isShooting());
        // The guardian keeps its 65 health. The player at 8 and the mob at 4 between them each
        // lose 2 on the first tick of the beam.
        assertEquals(List.of(65F, 18F, 18F), List.of(guardian.getHealth(), player.getHealth(), onLine.getHealth()));
        // 52 spawns are recorded: 50 plus two spawns of count 5, one for each of the two entities
        // hit, along with a single sound.
        assertEquals(50 + 2, world.particles.size());
        assertEquals(2, world.particles.stream().filter(s -> s.count() == 5).count());
        assertEquals(List.of(class_3417.field_14934), world.sounds);
    }

    @Test
    void beamHitsOnlyWithinWidthAndRangeAndNotBehindThenAgainWithASoundOnTheTenthTick() {
        SoulGuardianEntity guardian = guardian(world);
        // aimed at the guardian's eye height, so the beam is level at y 1.6575, where these mobs have their centres
        class_1309 target = world.spawn(MOB, 6, 0.195, 0);
        // Hit: z 0.75 is still inside the beam's width and x 9.9 is just inside the 10 range.
        // Missed: z 0.85 is outside the width, x 10.1 is past the range, and x -1 is behind the
        // guardian.
        List<class_1309> hit = List.of(world.spawn(MOB, 3, 0.6825, 0.75), world.spawn(MOB, 9.9, 0.6825, 0));
        List<class_1309> missed = List.of(world.spawn(MOB, 3, 0.6825, 0.85), world.spawn(MOB, 10.1, 0.6825, 0), world.spawn(MOB, -1, 0.6825, 0));
        guardian.startBeamAttack(target);
        for (int tick = 1; tick <= 10; tick++) {
            world.tick();
            // Damage lands on tick 1 (20 to 18) and next on tick 10 (18 to 16). A second sound
            // comes with the tenth tick.
            float expected = tick < 10 ? 18 : 16;
            hit.forEach(e -> assertEquals(expected, e.getHealth()));
            missed.forEach(e -> assertEquals(20, e.getHealth()));
        }
        assertEquals(List.of(class_3417.field_14934, class_3417.field_14880), world.sounds);
    }

    @Test
    void cooldownIs20WhenMoreThan50TicksWereLeftElse60() {
        // Moving the target away on tick 5 ends the beam with more than 50 ticks left, so the next
        // beam comes after 20 ticks. With 1000 it never moves, the beam runs out, and the wait is
        // 60.
        assertEquals(20, ticksUntilNextBeam(5));
        assertEquals(60, ticksUntilNextBeam(1000));
    }

    /**
     * Ends one beam early or by running out, then counts the ticks until a new one is running.
     */
    private static int ticksUntilNextBeam(int moveAwayAt) {
        class_3218 world = new class_3218();
        SoulGuardianEntity guardian = guardian(world);
        class_1309 target = world.spawn(MOB, 11, 0, 0); // past the damage range, within range + 2
        guardian.startBeamAttack(target);
        world.tick();
        for (int tick = 2; guardian.isShooting(); tick++) {
            // Only on tick moveAwayAt does the target step to 13, beyond range + 2, which ends the
            // beam. Every other tick it stays at 11.
            target.setPos(tick == moveAwayAt ? 13 : 11, 0, 0);
            world.tick();
        }
        target.setPos(11, 0, 0);
        int ticks = 0;
        while (!guardian.isShooting()) {
            // The call is repeated every tick because a call made during the cooldown does not
            // start a beam.
            guardian.startBeamAttack(target);
            world.tick();
            ticks++;
        }
        return ticks;
    }

    @Test
    void shorterConstructorsUseTheDefaultsAndStopEndsTheBeam() {
        SoulGuardianEntity guardian = guardian(world);
        class_1309 near = world.spawn(MOB, 5, 0, 0);
        class_1309 far = world.spawn(MOB, 9.5, 0, 0);
        MagicBeamAttack beam = new MagicBeamAttack(guardian, near);
        assertEquals(200, beam.getRemainingDuration());
        beam.tick();
        // The defaults deal 1 (near 20 to 19) and do not reach the mob at 9.5. The four-argument
        // form with 3 and 10.0 reaches both: 19 to 16 and 20 to 17.
        assertEquals(List.of(19F, 20F), List.of(near.getHealth(), far.getHealth()));
        assertEquals(199, beam.getRemainingDuration());
        new MagicBeamAttack(guardian, near, 3F, 10.0).tick();
        assertEquals(List.of(16F, 17F), List.of(near.getHealth(), far.getHealth()));
        beam.stop();
        assertFalse(beam.isActive());
        assertEquals(0, beam.getRemainingDuration());
    }

    @Test
    void guardianIgnoresFireDrowningFallingAndTridentDamage() {
        SoulGuardianEntity guardian = guardian(world);
        for (class_1282 source : List.of(class_1282.field_5868, class_1282.field_5859, new class_1282("trident", false, null), new class_1282("inFire", true, null))) {
            // Fall, drown, a source named trident and a fire source are all refused with false.
            assertFalse(guardian.method_5643(source, 4));
        }
        assertTrue(guardian.method_5643(GENERIC, 4));
        // Only the GENERIC hit lands (65 - 4 = 61), and it adds a single sound.
        assertEquals(61F, guardian.getHealth());
        assertEquals(List.of(class_3417.field_14842), world.sounds);
    }

    @Test
    void deadGuardianLeavesAServerWorld40TicksLaterButNeverAClientWorld() {
        // Runs once with a server world and once with a client world. In both, the sound is heard
        // and the guardian is still present after 39 ticks. On the 40th tick its presence matches
        // field_9236, so it is gone only from the server world.
        for (class_1937 world : List.of(new class_3218(), new class_638())) {
            SoulGuardianEntity guardian = guardian(world);
            guardian.method_5643(GENERIC, 1000);
            assertTrue(world.sounds.contains(class_3417.field_15122));
            for (int i = 0; i < 39; i++) {
                world.tick();
            }
            assertTrue(world.entities.contains(guardian));
            world.tick();
            assertEquals(world.field_9236, world.entities.contains(guardian));
        }
    }

    @Test
    void nbtCarriesAnimationTextureAndDeathTimerButNoShootWithoutABeamAndAMissingKeyKeepsTheDefault() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("Animation", "walk");
        nbt.method_10582("Texture", "soulguardian_e");
        // A saved timer of 38 makes the guardian leave two ticks after dying instead of 40.
        nbt.method_10569("DeathTimer", 38);
        nbt.method_10556("Shoot", true);
        SoulGuardianEntity guardian = guardian(world);
        guardian.method_5749(nbt);
        class_2487 saved = new class_2487();
        guardian.method_5652(saved);
        // Shoot is always written false when no beam is running, so the expected tag is changed
        // before the string forms are compared.
        nbt.method_10556("Shoot", false);
        assertEquals(nbt.toString(), saved.toString());
        guardian.method_5643(GENERIC, 1000);
        world.tick();
        world.tick();
        assertFalse(world.entities.contains(guardian));

        class_2487 partial = new class_2487();
        partial.method_10582("Texture", "soulguardian_e");
        SoulGuardianEntity fresh = guardian(world);
        // A tag holding only Texture leaves animation and shooting at their defaults.
        fresh.method_5749(partial);
        assertEquals(List.of("undefined", "soulguardian_e", false), List.of(fresh.getAnimation(), fresh.getTexture(), fresh.isShooting()));
    }
}
