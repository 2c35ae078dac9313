/*
 * Runs a sustained beam from a caster toward one living target, and is driven by calling tick once
 * per game tick. Each active tick aims from the caster's eye position at a point three-quarters up
 * the target. It then spawns server-side particles along that line and damages living entities
 * whose centre lies within beamWidth of the damage segment. A tick counter, the remaining duration
 * and the set of already-hit entities are shared between calls. The counter paces the sound and
 * repeat damage, and stop ends the beam by zeroing the duration.
 */
package io.mitetec.mc.entity.attack;

import io.mitetec.mc.registry.ModParticles;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

/**
 * 魔法光束攻击
 * 从实体发射持续光束，伤及直线上的所有实体
 */
public class MagicBeamAttack {
    private final class_1309 caster;
    private final class_1937 world;
    private class_1309 target;
    private int beamDuration;
    private int beamTickCounter;
    /**
     * Entities hit at least once. An entity not yet in this set is damaged the moment it enters
     * the beam; after that it is damaged only on ticks where the counter is a multiple of ten.
     * Only stop clears the set.
     */
    private final Set<class_1297> damagedEntities;
    private final float beamDamage;
    private final double beamRange;
    private final double beamWidth;
    private final int maxDuration;
    
    // 光束攻击默认参数
    private static final float DEFAULT_BEAM_DAMAGE = 1.0f;
    private static final int DEFAULT_BEAM_MAX_DURATION = 200;
    private static final double DEFAULT_BEAM_RANGE = 9.0;
    private static final double DEFAULT_BEAM_WIDTH = 0.8;

    /**
     * beamDuration starts equal to the given duration and is the value isActive compares against,
     * so stop can end the beam by lowering it.
     */
    public MagicBeamAttack(class_1309 caster, class_1309 target, float damage, double range, double width, int duration) {
        this.damagedEntities = new HashSet<>();
        this.caster = caster;
        this.world = caster.field_6002;
        this.target = target;
        this.beamDamage = damage;
        this.beamRange = range;
        this.beamWidth = width;
        this.maxDuration = duration;
        this.beamDuration = duration;
        this.beamTickCounter = 0;
    }

    public MagicBeamAttack(class_1309 caster, class_1309 target, float damage, double range) {
        this(caster, target, damage, range, DEFAULT_BEAM_WIDTH, DEFAULT_BEAM_MAX_DURATION);
    }
    
    /**
     * The defaults give 1.0 damage, a 9-block damage range, 0.8 width and 200 ticks.
     */
    public MagicBeamAttack(class_1309 caster, class_1309 target) {
        this(caster, target, DEFAULT_BEAM_DAMAGE, DEFAULT_BEAM_RANGE, DEFAULT_BEAM_WIDTH, DEFAULT_BEAM_MAX_DURATION);
    }
    
    /**
     * The beam keeps running while the target is up to two blocks beyond the damage range, so with
     * range 9 a target past the 9-block damage segment can keep it alive. A null or dead target,
     * or a counter that has reached the duration, ends it.
     */
    public boolean isActive() {
        return this.beamTickCounter < this.beamDuration && 
               this.target != null && 
               this.target.method_5805() &&
               this.caster.method_5739(this.target) <= this.beamRange + 2;
    }
    
    public void tick() {
        if (!isActive()) {
            return;
        }
        
        // The counter is incremented before any work, so the first active tick sees 1. With 200
        // ticks the counter runs from 1 to 200, and the sound below plays on ticks 10, 20 and so
        // on up to 200, twenty times.
        beamTickCounter++;
        
        // 计算朝向目标的方向
        class_243 startPos = caster.method_33571();
        // Aims at three-quarters of the target's height instead of its feet, so the line crosses
        // the body.
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.75, 0);
        // The direction is normalised to unit length, which isEntityInBeamPath relies on so that
        // its dot product gives a distance in blocks.
        class_243 direction = targetPos.method_1020(startPos).method_1029();
        
        // 施法者能看到目标时重新计算目标位置和方向
        if (caster.method_6057(target)) {
            targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.75, 0);
            direction = targetPos.method_1020(startPos).method_1029();
        }
        
        // 伤害距离为光束范围，粒子多延伸5格
        // With default range 9, particles reach 14 blocks while damage stops at 9.
        double particleRange = beamRange + 5;
        
        // 生成光束粒子效果
        spawnBeamParticles(startPos, direction, particleRange);
        
        // 对路径上的实体造成伤害
        damageEntitiesInBeam(startPos, direction, beamRange);
        
        // 播放音效
        if (beamTickCounter % 10 == 0) {
            caster.method_5783(class_3417.field_14880, 0.8f, 1.2f);
        }
    }
    
    private void spawnBeamParticles(class_243 start, class_243 direction, double range) {
        // Particles are spawned only through the server world; on the client this returns without
        // drawing anything.
        if (world.field_9236 || !(world instanceof class_3218)) return;
        class_3218 serverWorld = (class_3218) world;
        
        // 沿光束路径生成粒子
        double step = 0.3;
        // With step 0.3 and the default particle range 14, d takes about 47 values, from 0 up to
        // 13.8.
        for (double d = 0; d < range; d += step) {
            class_243 pos = start.method_1019(direction.method_1021(d));
            
            // 添加一些随机偏移使光束更自然
            double offsetX = (world.field_9229.method_43058() - 0.5) * 0.1;
            double offsetY = (world.field_9229.method_43058() - 0.5) * 0.1;
            double offsetZ = (world.field_9229.method_43058() - 0.5) * 0.1;
            pos = pos.method_1031(offsetX, offsetY, offsetZ);

            serverWorld.method_14199(ModParticles.SUPREME_MAGIC_BEAM, 
                pos.field_1352, pos.field_1351, pos.field_1350, 
                1, 0.0, 0.0, 0.0, 0.0);
        }
    }
    
    private void damageEntitiesInBeam(class_243 start, class_243 direction, double range) {
        // 创建光束路径的轴对齐边界框
        class_243 end = start.method_1019(direction.method_1021(range));
        // This is a coarse first filter: the segment's bounding box grown by beamWidth on every
        // side. Any entity whose centre is within the width of the segment falls inside it. On
        // diagonals the box also takes in extra entities, which isEntityInBeamPath then rejects.
        class_238 beamBox = new class_238(
            Math.min(start.field_1352, end.field_1352) - beamWidth,
            Math.min(start.field_1351, end.field_1351) - beamWidth,
            Math.min(start.field_1350, end.field_1350) - beamWidth,
            Math.max(start.field_1352, end.field_1352) + beamWidth,
            Math.max(start.field_1351, end.field_1351) + beamWidth,
            Math.max(start.field_1350, end.field_1350) + beamWidth
        );
        
        // 获取光束路径内的所有生物
        List<class_1309> entitiesInBeam = world.method_8390(
            class_1309.class,
            beamBox,
            entity -> entity != caster && entity.method_5805()
        );
        
        // 检查每个实体是否真正在光束路径上
        for (class_1309 entity : entitiesInBeam) {
            if (!isEntityInBeamPath(start, direction, range, entity)) {
                continue;
            }
            
            // 根据tick频率决定是否造成伤害
            if (beamTickCounter % 10 == 0 || !damagedEntities.contains(entity)) {
                // 以施法者为来源造成伤害
                entity.method_5643(class_1282.method_5511(caster), beamDamage);
                
                // 记录已伤害的实体
                damagedEntities.add(entity);
                
                // 生成命中效果粒子
                if (world instanceof class_3218) {
                    ((class_3218) world).method_14199(ModParticles.SUPREME_MAGIC_BEAM,
                        entity.method_23317(), entity.method_23318() + entity.method_17682() / 2.0F, entity.method_23321(),
                        5, 0.3, 0.3, 0.3, 0.1);
                }
            }
        }
    }
    
    private boolean isEntityInBeamPath(class_243 start, class_243 direction, double range, class_1309 entity) {
        // Uses the entity's mid-height as its test point, so a tall entity is judged only by its
        // centre, not by its head or feet.
        class_243 entityCenter = entity.method_19538().method_1031(0, entity.method_17682() / 2.0f, 0);
        class_243 startToEntity = entityCenter.method_1020(start);
        
        // 计算实体到光束线段的距离
        double projectionLength = startToEntity.method_1026(direction);
        
        // 如果投影在光束范围外，不在路径上
        if (projectionLength < 0 || projectionLength > range) {
            // Projection is the distance along the beam. For example, a centre 4 blocks ahead
            // gives 4 and passes, while a centre behind the caster gives a negative value and is
            // rejected.
            return false;
        }
        
        // 计算实体到光束直线的垂直距离
        class_243 closestPoint = start.method_1019(direction.method_1021(projectionLength));
        // Measures the distance from the centre to its closest point on the line. With width 0.8,
        // a centre 0.5 off the axis is hit and one 1.0 off is not.
        double distanceToBeam = entityCenter.method_1022(closestPoint);
        
        // 如果距离小于光束宽度，说明在路径上
        return distanceToBeam <= beamWidth;
    }
    
    public void stop() {
        // Zeroing the duration makes isActive false at once, so later tick calls do nothing.
        this.beamDuration = 0;
        this.damagedEntities.clear();
    }
    
    public int getRemainingDuration() {
        // Clamped at zero because stop can drop beamDuration below the counter. For example, after
        // 50 ticks, stop gives 0 minus 50, which is reported as 0.
        return Math.max(0, beamDuration - beamTickCounter);
    }
}
