// Stand-in for the sheet's animation spec factory.
package unnamed;

public abstract class AnimatableFactory {
    public static FloatAnimation create() {
        return new FloatAnimation();
    }
}
