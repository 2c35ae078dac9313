// GeckoLib 3 stand-in: names the animation to play; one animation a builder, as the mod uses it.
package software.bernie.geckolib3.core.builder;

public class AnimationBuilder {
    public String name;
    public ILoopType loopType;

    public AnimationBuilder addAnimation(String name, ILoopType loopType) {
        this.name = name;
        this.loopType = loopType;
        return this;
    }
}
