/*
 * Client initializer that binds SOUL_GUARDIAN_ENTITY_TYPE to SoulGuardianRenderer. The renderer's
 * constructor reference is the factory the registry calls to build the renderer.
 */
package io.mitetec.mc.client;

import io.mitetec.mc.entity.render.SoulGuardianRenderer;
import io.mitetec.mc.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class ModEntityRenderers implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntities.SOUL_GUARDIAN_ENTITY_TYPE,
                SoulGuardianRenderer::new);
    }
}
