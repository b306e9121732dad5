// Stand-in for Compose's Density (the value of the density composition local): dp/px conversion.
package unnamed;

public class ScreenDensity implements DensityScope {
    final float density;

    public ScreenDensity(float density) { this.density = density; }

    @Override
    public float getDensity() { return density; }

    /** px (a Number) to dp. */
    public float toDp(Object px) { return ((Number) px).floatValue() / density; }
}
