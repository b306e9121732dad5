// Stand-in for Compose's VisualTransformation.None.
package unnamed;

public abstract class VisualTransformations {
    public static final TextTransform None = new TextTransform();
}
