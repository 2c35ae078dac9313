/*
 * Hostile mob with a beam attack, driven by a custom goal and animated through GeckoLib.
 * SoulBeamAttackGoal chases a visible target and, on its own timer and within range, calls
 * startBeamAttack. That method creates a MagicBeamAttack only when no beam is running and the
 * cooldown has run out. Each tick, method_5773 advances the beam through updateBeamAttack, keeps
 * SHOOT set while the beam runs and picks a cooldown when it ends. The tracked SHOOT, ANIMATION
 * and TEXTURE values are saved to NBT and feed the two animation controllers, and a dead mob
 * counts 40 ticks before it is removed.
 */
package io.mitetec.mc.entity;

import io.mitetec.mc.entity.attack.MagicBeamAttack;

import java.util.EnumSet;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class SoulGuardianEntity extends class_1588 implements IAnimatable {
    /**
     * These three tracked keys are registered on this class. SHOOT is written by the beam code and
     * by the goal's stop method, and both animation predicates read it. ANIMATION and TEXTURE
     * share serializer field_13326 and change only through their setters and NBT loading.
     */
    public static final class_2940<Boolean> SHOOT = class_2945.method_12791(SoulGuardianEntity.class, class_2943.field_13323);
    public static final class_2940<String> ANIMATION = class_2945.method_12791(SoulGuardianEntity.class, class_2943.field_13326);
    public static final class_2940<String> TEXTURE = class_2945.method_12791(SoulGuardianEntity.class, class_2943.field_13326);

    public void setAnimation(String animation) {
        this.field_6011.method_12778(ANIMATION, animation);
    }

    public String getAnimation() {
        return this.field_6011.method_12789(ANIMATION);
    }

    public void setTexture(String texture) {
        this.field_6011.method_12778(TEXTURE, texture);
    }

    public String getTexture() {
        return this.field_6011.method_12789(TEXTURE);
    }

    public boolean isShooting() {
        return this.field_6011.method_12789(SHOOT);
    }

    public void setShooting(boolean shooting) {
        this.field_6011.method_12778(SHOOT, shooting);
    }

    /**
     * GeckoLib keeps this instance's animation state in the factory, which it reaches through
     * getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    
    /**
     * activeBeamAttack is non-null from startBeamAttack until updateBeamAttack sees the beam
     * become inactive. beamCooldown counts down once per tick, and a new beam waits until it
     * reaches 0.
     */
    private MagicBeamAttack activeBeamAttack;
    private int beamCooldown = 0;

    public SoulGuardianEntity(class_1299<? extends SoulGuardianEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 30; // Exp point
    }

    /**
     * Starting values for all three tracked keys are set here, so the getters have something to
     * return before any setter or NBT load runs.
     */
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(SHOOT, false);
        this.field_6011.method_12784(ANIMATION, "undefined");
        this.field_6011.method_12784(TEXTURE, "soulguardian");
    }

    /**
     * deathTimer counts ticks since death. It is saved to NBT, so a mob reloaded while dying
     * resumes its count.
     */
    private int deathTimer = 0;

    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        // The goal receives a chase speed of 1.25, a 45-tick attack interval and a range of 10,
        // which the goal squares to 100.
        this.field_6201.method_6277(2, new SoulGuardianEntity.SoulBeamAttackGoal(this, 1.25D, 45, 10F));
        this.field_6201.method_6277(3, new class_1394(this, 0.8D));
        this.field_6201.method_6277(4, new class_1376(this));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
    }

    /**
     * The builder starts from the defaults of class_1588.method_26918 and overrides seven
     * attribute values.
     */
    public static class_5132.class_5133 createSoulGuardianAttributes() {
        return class_1588.method_26918()
            .method_26868(class_5134.field_23716, 65.0D)
            .method_26868(class_5134.field_23721, 5.0D)
            .method_26868(class_5134.field_23719, 0.2D)
            .method_26868(class_5134.field_23724, 5.0D)
            .method_26868(class_5134.field_23725, 0.5D)
            .method_26868(class_5134.field_23718, 1.0D)
            .method_26868(class_5134.field_23717, 16.0D);
    }

    // Override per rendere l'entità immune a certi tipi di danno
    public boolean method_5679(class_1282 damageSource) {
        // Any one of the checks makes the result true: method_5533 on the source, one of the two
        // fixed source instances, or a method_5525 name of "trident". Otherwise the parent's
        // answer stands.
        return damageSource.method_5533() || 
               damageSource == class_1282.field_5859 || 
               damageSource == class_1282.field_5868 || 
               damageSource.method_5525().equals("trident") || 
               super.method_5679(damageSource);
    }

    // Override per implementare l'animazione di morte
    @Override
    public void method_5773() {
        // The order matters. The beam is advanced before the cooldown drops, so a cooldown of 60
        // set on this tick is already 59 when the tick ends.
        super.method_5773();

        this.updateBeamAttack();

        if (this.beamCooldown > 0) {
            this.beamCooldown--;
        }

        if (this.method_29504()) {
            this.deathTimer++;

            // The removal happens only where the world's method_8608 is false, after 40 ticks of
            // being dead.
            if (this.deathTimer >= 40 && !this.field_6002.method_8608()) {
                this.method_31472();
            }
        }
    }

    // Counts the death time for the renderer but leaves removal to the 40-call delay above.
    protected void method_6108() {
        this.field_6213++;
    }

    private void updateBeamAttack() {
        if (this.activeBeamAttack != null) {
            if (this.activeBeamAttack.isActive()) {
                this.activeBeamAttack.tick();
                // SHOOT is set again on every tick the beam runs, so it stays true even if the
                // goal's stop method cleared it meanwhile.
                this.setShooting(true);
            } else {
                // The remaining duration is read before the reference is dropped. For example, a
                // beam ending with 80 left gives a cooldown of 20, while one ending with exactly
                // 50 left falls into the 60 branch, because the test is strictly greater than 50.
                int remainingDuration = this.activeBeamAttack.getRemainingDuration();
                this.activeBeamAttack = null;
                this.setShooting(false);

                // Applica cooldown basato su quanto l'attacco era vicino alla fine
                if (remainingDuration > 50) { // Se c'erano più di 2.5 secondi rimasti
                    this.beamCooldown = 20; // Cooldown ridotto a 1 secondo
                } else {
                    this.beamCooldown = 60; // Cooldown standard di 3 secondi
                }
            }
        }
    }

    // Metodo per iniziare un attacco beam
    public void startBeamAttack(class_1309 target) {
        // The method silently does nothing while a beam is running, while the cooldown is above 0
        // or once the mob is dead, and callers are not told whether a beam started.
        if (this.activeBeamAttack == null && this.beamCooldown <= 0 && !this.method_29504()) {
            this.activeBeamAttack = new MagicBeamAttack(this, target, 2F, 10.0,  0.8, 144);

            // Suono iniziale di attivazione beam
            this.method_5783(class_3417.field_14934, 1.0F, 1.0F);

            System.out.println("SoulGuardian: Beam attack started");
        }
    }

    // Override dei suoni
    protected class_3414 method_5994() {
        return class_3417.field_15214;
    }

    protected class_3414 method_6011(class_1282 damageSource) {
        return class_3417.field_14842;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15122;
    }

    protected void method_5712(class_2338 pos, class_2680 blockIn) {
        this.method_5783(class_3417.field_14955, 0.15F, 1.0F);
    }

    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        super.method_16077(source, causedByPlayer);
    }

    /**
     * Save data to NBT
     */
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Each key written here is read back only if present, so saves that lack a key keep the
        // defaults from method_5693.
        nbt.method_10582("Animation", this.getAnimation());
        nbt.method_10582("Texture", this.getTexture());
        nbt.method_10569("DeathTimer", this.deathTimer);
        nbt.method_10556("Shoot", this.isShooting());
    }

    /**
     * Read data from NBT
     */
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        if (nbt.method_10545("Animation")) {
            this.setAnimation(nbt.method_10558("Animation"));
        }

        if (nbt.method_10545("Texture")) {
            this.setTexture(nbt.method_10558("Texture"));
        }

        if (nbt.method_10545("DeathTimer")) {
            this.deathTimer = nbt.method_10550("DeathTimer");
        }


        // Only a beam object clears the flag, so it is kept only while one exists.
        if (nbt.method_10545("Shoot")) {
            // activeBeamAttack is not saved, so on a freshly loaded entity it is null and a saved
            // true is restored as false.
            this.setShooting(nbt.method_10577("Shoot") && this.activeBeamAttack != null);
        }
    }

    /**
     * The checks run in priority order: a dead mob stops the controller, a shooting mob loops
     * "soul", moving loops "walk", and anything else loops "idle".
     */
    private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
        if (this.method_29504()) {
            return PlayState.STOP;
        }

        if (this.isShooting()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("soul", ILoopType.EDefaultLoopTypes.LOOP));
            return PlayState.CONTINUE;
        }

        // Walking is chosen only when method_1027 of the velocity exceeds 0.01, so slight drift
        // still shows "idle".
        if (this.method_18798().method_1027() > 0.01D) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
        // "soul" is replayed once only after the controller reports Stopped, so a play already
        // running is not restarted. Either SHOOT or field_6252 can trigger it.
        if ((this.isShooting() || this.field_6252) && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("soul", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // Both controllers run side by side with a transition length of 4.
        data.addAnimationController(new AnimationController(this, "controller", 4, this::movementPredicate));
        data.addAnimationController(new AnimationController(this, "attackingController", 4, this::attackingPredicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Goal personalizzato per il lancio del raggio Soul Guardian
     */
    public static class SoulBeamAttackGoal extends class_1352 {
        private final SoulGuardianEntity mob;
        private final double moveSpeedAmp;
        private final int attackInterval;
        private final float maxAttackDistanceSquared;

        /**
         * attackTime is -1 while the goal is not running, 0 when a beam may fire, and above 0
         * while waiting. seeTime is a net count of ticks with and without sight.
         */
        private int attackTime = -1;
        private int seeTime;
        
        public SoulBeamAttackGoal(SoulGuardianEntity mob, double moveSpeedAmp, int attackInterval, float maxAttackDistance) {
            this.mob = mob;
            this.moveSpeedAmp = moveSpeedAmp;
            this.attackInterval = attackInterval;
            // Stored squared (10F becomes 100) to match the squared distance it is compared against.
            this.maxAttackDistanceSquared = maxAttackDistance * maxAttackDistance;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        /**
         * The goal can start only with a target that exists and passes both method_5805 and
         * method_6057.
         */
        public boolean method_6264() {
            class_1309 livingEntity = this.mob.method_5968();
            if (livingEntity == null) {
                return false;
            } else {
                return livingEntity.method_5805() && this.mob.method_6057(livingEntity);
            }
        }

        public boolean method_6266() {
            // The goal also keeps running while the navigation's method_6357 is false, even after
            // the start conditions fail.
            return this.method_6264() || !this.mob.method_5942().method_6357();
        }

        public void method_6269() {
            super.method_6269();
            // Setting attackTime to 0 on start lets the first beam fire on the first tick the
            // target is visible and in range.
            this.attackTime = 0;
        }

        /**
         * The target is cleared and both counters reset. A beam that is still running sets SHOOT
         * back to true on the mob's next tick.
         */
        public void method_6270() {
            this.mob.method_5980(null);
            this.seeTime = 0;
            this.attackTime = -1;
            this.mob.setShooting(false);
        }

        public void method_6268() {
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            double squaredDistance = this.mob.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
            boolean canSeeTarget = this.mob.method_6057(target);

            if (canSeeTarget) {
                // seeTime is never clamped, so it can go negative: starting from -3, it takes 8
                // ticks of sight to reach 5.
                this.seeTime++;
            } else {
                this.seeTime--;
            }

            // Within range and after 5 net ticks of sight, the mob stops moving and faces the
            // target; otherwise it paths toward the target at moveSpeedAmp.
            if (squaredDistance <= this.maxAttackDistanceSquared && this.seeTime >= 5) {
                this.mob.method_5942().method_6340();
                this.mob.method_5988().method_6226(target, 30.0F, 30.0F);
            } else {
                this.mob.method_5942().method_6335(target, this.moveSpeedAmp);
            }

            // The timer resets even when startBeamAttack declines to fire. It is set to 45 and
            // then drops to 44 on the same tick, so the next attempt comes 45 ticks later. If the
            // conditions fail while the timer is at 0, it stays at 0 and fires as soon as they
            // hold.
            if (this.attackTime == 0 && canSeeTarget && squaredDistance <= this.maxAttackDistanceSquared) {
                this.mob.startBeamAttack(target);
                this.attackTime = this.attackInterval;
            }

            if (this.attackTime > 0) {
                this.attackTime--;
            }
        }
    }
}
