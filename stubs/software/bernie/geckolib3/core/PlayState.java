// GeckoLib 3 stand-in: what a predicate answers.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
