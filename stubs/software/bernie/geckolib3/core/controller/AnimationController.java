// GeckoLib 3 stand-in: plays the animation its predicate asks for.
package software.bernie.geckolib3.core.controller;

import java.util.Map;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder current;
    private double tick;
    private double startTick;
    private boolean needsReload;
    private AnimationState state = AnimationState.Stopped;

    /**
     * The transition length is ignored here, so the state never becomes Transitioning; GeckoLib
     * blends into a new animation over those ticks.
     */
    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    /** Starts the animation when it differs from the one playing, or after markNeedsReload. */
    public void setAnimation(AnimationBuilder builder) {
        // Only the name is compared here; GeckoLib compares the whole animation list, loop types
        // included.
        if (current == null || !current.name.equals(builder.name) || needsReload) {
            current = builder;
            startTick = tick;
            needsReload = false;
        }
    }

    public AnimationState getAnimationState() {
        return state;
    }

    public void markNeedsReload() {
        needsReload = true;
    }

    public String getCurrentAnimation() {
        return current == null ? null : current.name;
    }

    /** One render: asks the predicate, then plays on with the animation lengths (in seconds) of the animation file. */
    public void process(double tick, Map<String, Double> lengths) {
        this.tick = tick;
        if (predicate.test(new AnimationEvent<>(this)) == PlayState.STOP) {
            current = null;
            state = AnimationState.Stopped;
            return;
        }
        if (current == null) {
            return;
        }
        Double length = lengths.get(current.name);
        if (length == null) {
            throw new IllegalStateException("No animation " + current.name + " in the animation file");
        }
        boolean over = current.loopType == ILoopType.EDefaultLoopTypes.PLAY_ONCE && tick - startTick >= length * 20;
        state = over ? AnimationState.Stopped : AnimationState.Running;
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
