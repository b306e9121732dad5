package unnamed;

/** Rounded shapes by corner radius. */
public final class Dimensions {
    public static Object roundedShape(float radius) {
        return RoundedShapes.rounded(radius);
    }
}
