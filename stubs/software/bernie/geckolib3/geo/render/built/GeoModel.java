// GeckoLib 3 stand-in: a loaded geo model; only its cube count matters here.
package software.bernie.geckolib3.geo.render.built;

public record GeoModel(int cubes) {}
