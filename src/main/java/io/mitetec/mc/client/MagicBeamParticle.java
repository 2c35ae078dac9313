/*
 * Client-side particle whose constructor randomizes lifetime, size, colour, opacity and a small
 * velocity jitter. Its per-tick update fades it out over the second half of its life, slows it
 * down and flickers its colour every fourth tick. The nested Factory keeps the sprite provider it
 * was built with and creates one particle per spawn request, without reading the particle
 * parameters.
 */
package io.mitetec.mc.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class MagicBeamParticle extends class_4003 {
    
    protected MagicBeamParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, 
            class_4002 spriteProvider) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        
        // Durata più corta per particelle più piccole e dissolte
        this.field_3847 = 15 + this.field_3840.method_43048(8);
        
        // Dimensioni molto più piccole per effetto dissolto
        this.field_17867 = 0.15F + this.field_3840.method_43057() * 0.1F;
        
        this.field_3862 = false;
        
        // Colore leggermente variabile per effetto fiamma
        this.field_3861 = 0.9F + this.field_3840.method_43057() * 0.1F;
        this.field_3842 = 0.95F + this.field_3840.method_43057() * 0.05F;
        this.field_3859 = 1.0F;
        
        // Opacità iniziale con leggera variazione
        this.field_3841 = 0.8F + this.field_3840.method_43057() * 0.2F;
        
        this.method_18140(spriteProvider);
        this.field_3844 = 0.0F; // No gravità per un effetto più fluido
        
        // Movimento molto leggero per effetto nebuloso
        this.field_3852 = velocityX + (this.field_3840.method_43058() - 0.5D) * 0.05D;
        this.field_3869 = velocityY + (this.field_3840.method_43058() - 0.5D) * 0.05D;
        this.field_3850 = velocityZ + (this.field_3840.method_43058() - 0.5D) * 0.05D;
    }
    
    @Override
    public void method_3070() {
        super.method_3070();
        
        // Effetto dissolvenza basato sull'età
        float ageRatio = (float) this.field_3866 / this.field_3847;
        if (ageRatio > 0.5F) {
            this.field_3841 = 1.0F - ((ageRatio - 0.5F) * 2.0F);
        }
        
        // Rallenta progressivamente per effetto dissolto
        this.field_3852 *= 0.95D;
        this.field_3869 *= 0.95D;
        this.field_3850 *= 0.95D;
        
        // Effetto sfarfallio ogni 4 tick
        if (this.field_3866 % 4 == 0) {
            // All three channels get the same factor, between 0.9 and 1.1. Because it multiplies
            // the values left by earlier flickers, the colour drifts rather than returning to its
            // starting values.
            float flickRatio = 0.9F + this.field_3840.method_43057() * 0.2F;
            this.field_3861 *= flickRatio;
            this.field_3842 *= flickRatio;
            this.field_3859 *= flickRatio;
        }
    }
    
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
    
    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;
        
        public Factory(class_4002 spriteProvider) {
            // Every particle this factory builds shares this one provider.
            this.spriteProvider = spriteProvider;
        }
        
        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, 
                double velocityX, double velocityY, double velocityZ) {
            return new MagicBeamParticle(world, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
