/*
 * Points GeckoLib at fixed geometry and animation files under the jingreen_custom_mob namespace,
 * and picks the texture separately for each entity.
 */
package io.mitetec.mc.entity.model;

import io.mitetec.mc.entity.SoulGuardianEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SoulGuardianModel extends AnimatedGeoModel<SoulGuardianEntity> {
    @Override
    public class_2960 getModelResource(SoulGuardianEntity entity) {
        return new class_2960("jingreen_custom_mob", "geo/soulguardian.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SoulGuardianEntity entity) {
        // 纹理名称由实体决定
        String textureName = entity.getTexture();
        // Builds textures/entities/<name>.png from the entity's current texture name, so changing
        // that value changes the skin on the next lookup.
        return new class_2960("jingreen_custom_mob", "textures/entities/" + textureName + ".png");
    }

    @Override
    public class_2960 getAnimationResource(SoulGuardianEntity entity) {
        return new class_2960("jingreen_custom_mob", "animations/soulguardian.animation.json");
    }
}
