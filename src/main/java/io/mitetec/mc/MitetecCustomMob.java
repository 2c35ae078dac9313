/*
 * Common entry point of the mod. onInitialize logs a start message, then registers particles,
 * sounds, entity types and spawn rules in that order, and logs success at the end. Spawn rules
 * come last, after the entity registration whose ModEntities.SOUL_GUARDIAN_ENTITY_TYPE they
 * reference. LOGGER and MOD_ID use the same identifier string.
 */
package io.mitetec.mc;

import io.mitetec.mc.entity.ModEntitySpawning;
import io.mitetec.mc.registry.ModEntities;
import io.mitetec.mc.registry.ModParticles;
import io.mitetec.mc.registry.ModSounds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MitetecCustomMob implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("jingreen_custom_mob");
    public static final String MOD_ID = "jingreen_custom_mob";

	@Override
	public void onInitialize() {
		LOGGER.info("Inizializzazione della mod jingreen_custom_mob");
		
        //registrare particelle
        ModParticles.registerParticles();

        //registrare i suoni
        ModSounds.registerSounds();
        
        //registrare le entità
        ModEntities.registerEntities();

        //registrare il spawn delle entità
        ModEntitySpawning.registerEntitySpawning();
		
		LOGGER.info("Mod jingreen_custom_mob inizializzata con successo!");
	}
}
