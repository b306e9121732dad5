// Stand-in for Material's SliderDefaults/sheet defaults content (a track placeholder).
package unnamed;

public final class SheetDefaults {
    public static final SheetDefaults INSTANCE = new SheetDefaults();

    public void content(Object state, Object modifier, boolean enabled, Object colors, Object p4, Object p5, float p6, float p7, Object composer, int changed) {
    }
}
