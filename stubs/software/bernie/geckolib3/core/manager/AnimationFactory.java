// GeckoLib 3 stand-in: makes an animatable's animation data once, on first use.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private AnimationData data;

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    public AnimationData data() {
        if (data == null) {
            data = new AnimationData();
            animatable.registerControllers(data);
        }
        return data;
    }
}
