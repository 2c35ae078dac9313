/*
 * Registers the soul guardian entity type and its default attributes with the game's registries.
 * The type is registered in a static initializer when the class first loads, and registerEntities,
 * by reading that field, loads it before binding the attribute set.
 */
package io.mitetec.mc.registry;

import io.mitetec.mc.MitetecCustomMob;
import io.mitetec.mc.entity.SoulGuardianEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public class ModEntities {
    /**
     * Registered under jingreen_custom_mob:soul_guardian with a hitbox 0.6 wide and 1.95 tall, and
     * built by the SoulGuardianEntity constructor.
     */
    public static final class_1299<SoulGuardianEntity> SOUL_GUARDIAN_ENTITY_TYPE = class_2378.method_10230(class_2378.field_11145, new class_2960("jingreen_custom_mob", "soul_guardian"), FabricEntityTypeBuilder.create(class_1311.field_6302, SoulGuardianEntity::new).dimensions(class_4048.method_18385(0.6f, 1.95f)).build());

    public static void registerEntities() {
        // A living entity type needs a default attribute container before it can spawn, so this
        // must run during mod setup.
        FabricDefaultAttributeRegistry.register(SOUL_GUARDIAN_ENTITY_TYPE, SoulGuardianEntity.createSoulGuardianAttributes());

        MitetecCustomMob.LOGGER.info("Registration entities completed forr jingreen_custom_mob");
    }
}
