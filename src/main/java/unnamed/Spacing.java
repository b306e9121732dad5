// The app theme's spacing tokens (dp).
package unnamed;

public abstract class Spacing {
    public static final float small = 4.0f;
    public static final float medium = 8.0f;
}
