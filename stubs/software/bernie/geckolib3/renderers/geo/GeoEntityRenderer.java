// GeckoLib 3 stand-in: renders an animated entity: its animations, its model in the layer getRenderType gives, then its layers.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoEntityRenderer<T extends class_1309 & IAnimatable> extends class_897<T> implements IGeoRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;
    private final List<GeoLayerRenderer<T>> layers = new ArrayList<>();

    /**
     * The context is ignored here, unlike GeckoLib, which passes it on to the base entity
     * renderer's constructor.
     */
    protected GeoEntityRenderer(class_5617.class_5618 context, AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    public class_2960 getTextureResource(T entity) {
        return modelProvider.getTextureResource(entity);
    }

    public class_1921 getRenderType(T animatable, float partialTicks, class_4587 matrices, class_4597 provider,
            class_4588 vertexConsumer, int light, class_2960 texture) {
        return class_1921.method_23580(texture);
    }

    public void addLayer(GeoLayerRenderer<T> layer) {
        layers.add(layer);
    }

    @Override
    public void render(T entity, float yaw, float partialTicks, class_4587 matrices, class_4597 provider, int light) {
        float ageInTicks = entity.age + partialTicks;
        modelProvider.setLivingAnimations(entity, ageInTicks);
        GeoModel model = modelProvider.getModel(modelProvider.getModelResource(entity));
        class_1921 type = getRenderType(entity, partialTicks, matrices, provider, null, light, getTextureResource(entity));
        render(model, entity, partialTicks, type, matrices, provider, provider.getBuffer(type), light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        for (GeoLayerRenderer<T> layer : layers) {
            // Limb swing, its amount, head yaw and head pitch always reach the layers as zero
            // here, whereas GeckoLib works them out from the entity.
            layer.render(matrices, provider, light, entity, 0, 0, partialTicks, ageInTicks, 0, 0);
        }
    }
}
