/*
 * Client initializer that binds the SUPREME_MAGIC_BEAM particle type to MagicBeamParticle.Factory.
 * The registry supplies the sprite provider that Factory::new receives, and each spawn of that
 * type then goes through Factory.method_3090.
 */
package io.mitetec.mc.client;

import io.mitetec.mc.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

@Environment(EnvType.CLIENT)
public class ModParticleFactories implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Utilizza il provider di sprite esistente
        ParticleFactoryRegistry.getInstance().register(ModParticles.SUPREME_MAGIC_BEAM, MagicBeamParticle.Factory::new);
    }
}
