// Stand-in for a default Material icon (a dot).
package unnamed;

public abstract class IconDefaults {
    private static VectorImage painter;

    public static VectorImage defaultPainter() {
        if (painter == null) painter = new VectorImage("Filled.Circle");
        return painter;
    }
}
