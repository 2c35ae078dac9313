/*
 * Draws the soul guardian through GeckoLib using the model class, with a shadow radius of 0.7. A
 * second layer then redraws the same geometry with a fixed glow texture at full brightness. The
 * base texture is read from the entity on every call, so it can change between frames, while the
 * glow texture stays the same.
 */
package io.mitetec.mc.entity.render;

import io.mitetec.mc.entity.SoulGuardianEntity;
import io.mitetec.mc.entity.model.SoulGuardianModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;
import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class SoulGuardianRenderer extends GeoEntityRenderer<SoulGuardianEntity> {
    public SoulGuardianRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SoulGuardianModel());
        this.field_4673 = 0.7F; // 设置阴影大小
        
        // 添加发光层
        this.addLayer(new SoulGlowLayer(this));
    }

    @Override
    public class_2960 getTextureResource(SoulGuardianEntity instance) {
        // 每次渲染时都从实体获取纹理名称，支持动态切换
        String textureName = instance.getTexture();
        // Builds the same path as the model's texture lookup, so the two methods must be changed
        // together to keep one texture per entity.
        return new class_2960("jingreen_custom_mob", "textures/entities/" + textureName + ".png");
    }
    
    @Override
    public class_1921 getRenderType(SoulGuardianEntity animatable, float partialTicks, 
                                   class_4587 stack, 
                                   class_4597 renderTypeBuffer, 
                                   class_4588 vertexBuilder, 
                                   int packedLightIn, class_2960 textureLocation) {
        // Ignores the textureLocation argument and rebuilds the location from the entity, so the
        // render type always follows the entity's current texture.
        return class_1921.method_23580(getTextureResource(animatable));
    }
    
    // 灵魂卫士发光层
    public static class SoulGlowLayer extends GeoLayerRenderer<SoulGuardianEntity> {
        
        public SoulGlowLayer(IGeoRenderer<SoulGuardianEntity> entityRendererIn) {
            super(entityRendererIn);
        }
        
        /**
         * Redraws the entity's full model through the parent renderer with the glow render type.
         * It uses packed light 15728880 so scene lighting does not dim it, and colour 1.0, 0.2,
         * 0.2 with alpha 1.0, which scales green and blue down and tints the glow red.
         */
        @Override
        public void render(class_4587 matrixStackIn, class_4597 bufferIn, int packedLightIn, 
                          SoulGuardianEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, 
                          float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // 使用专门的发光纹理
            class_2960 glowTexture = new class_2960("jingreen_custom_mob", "textures/entities/soulguardian_e.png");
            
            // 使用最大亮度渲染发光效果
            class_1921 glowRenderType = class_1921.method_23026(glowTexture);
            // The consumer is taken for the glow render type, so the redraw writes into that
            // layer's buffer and not the base one.
            class_4588 vertexConsumer = bufferIn.getBuffer(glowRenderType);
            
            // 使用完全亮度 (15728880 = 0x00F000F0)
            this.getRenderer().render(
                this.getEntityModel().getModel(this.getEntityModel().getModelResource(entitylivingbaseIn)), 
                entitylivingbaseIn, 
                partialTicks, 
                glowRenderType, 
                matrixStackIn, 
                bufferIn, 
                vertexConsumer, 
                15728880, // 完全亮度
                class_4608.field_21444, 
                1.0F, 
                0.2F, 
                0.2F, 
                1.0F
            );
        }
    }
}
