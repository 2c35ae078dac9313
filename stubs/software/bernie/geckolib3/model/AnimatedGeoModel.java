// GeckoLib 3 stand-in: names an animatable's model, texture and animation files, loads the model and runs the animations.
package software.bernie.geckolib3.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final Map<class_2960, GeoModel> models = new HashMap<>();
    private final Map<class_2960, Map<String, Double>> animationLengths = new HashMap<>();

    public abstract class_2960 getModelResource(T object);

    public abstract class_2960 getTextureResource(T object);

    public abstract class_2960 getAnimationResource(T animatable);

    /**
     * Parses the model file on first request and keeps only its cube count, unlike GeckoLib, which
     * looks up a fully built model of bones and cubes in its cache.
     */
    public GeoModel getModel(class_2960 location) {
        return models.computeIfAbsent(location, id -> {
            int cubes = 0;
            JsonObject geometry = id.json().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones")) {
                JsonObject b = bone.getAsJsonObject();
                cubes += b.has("cubes") ? b.getAsJsonArray("cubes").size() : 0;
            }
            return new GeoModel(cubes);
        });
    }

    /** Processes every controller of the animatable at this tick. */
    public void setLivingAnimations(T animatable, double tick) {
        Map<String, Double> lengths = animationLengths.computeIfAbsent(getAnimationResource(animatable), id -> {
            Map<String, Double> found = new HashMap<>();
            id.json().getAsJsonObject("animations").entrySet().forEach(e -> {
                JsonElement length = e.getValue().getAsJsonObject().get("animation_length");
                found.put(e.getKey(), length == null ? 0 : length.getAsDouble());
            });
            return found;
        });
        for (AnimationController<?> controller : animatable.getFactory().data().controllers.values()) {
            controller.process(tick, lengths);
        }
    }
}
