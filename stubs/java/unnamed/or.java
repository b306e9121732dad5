// Stand-in for Material's content colour holder (a = colour) and two colour tokens (b, c).
package unnamed;

public class or {
    // Material colour tokens read by the app theme (AppHelpers.kt)
    public static final long b = MaterialViews.color(0xFFF1F3F5L);
    public static final long c = MaterialViews.color(0xFFFFFFFFL);

    public long a = MaterialViews.color(0xFFF1F3F5L);
}
