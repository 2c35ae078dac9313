// GeckoLib 3 stand-in: the state of a controller.
package software.bernie.geckolib3.core;

public enum AnimationState { Running, Transitioning, Stopped }
