// GeckoLib 3 stand-in: a layer drawn after an entity's model.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoLayerRenderer<T extends IAnimatable> {
    private final IGeoRenderer<T> renderer;

    public GeoLayerRenderer(IGeoRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public abstract void render(class_4587 matrices, class_4597 provider, int light, T entity, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);

    public IGeoRenderer<T> getRenderer() {
        return renderer;
    }

    public AnimatedGeoModel<T> getEntityModel() {
        return renderer.getGeoModelProvider();
    }
}
