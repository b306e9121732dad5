package unnamed;

/** A span style's attributes. */
public class SpanAttributes {
    public Decoration decoration;
    public TextForeground foreground;
    public ShadowStyle shadow;
    public StrokeStyle drawStyle;
}
