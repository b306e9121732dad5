// Stand-in for Compose's DrawStyle Fill.
package unnamed;

public class FillStyle extends StrokeStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
