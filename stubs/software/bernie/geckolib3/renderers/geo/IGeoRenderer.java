// GeckoLib 3 stand-in: draws a geo model; here one record of its cubes in the vertex consumer.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public interface IGeoRenderer<T extends IAnimatable> {
    AnimatedGeoModel<T> getGeoModelProvider();

    default void render(GeoModel model, T animatable, float partialTicks, class_1921 type, class_4587 matrices,
            class_4597 provider, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        vertexConsumer.draw(model.cubes(), light, red, green, blue, alpha);
    }
}
