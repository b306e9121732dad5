// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Backgrounds {
    public static final Object sliderThumb = null;
    public static final Object sliderTrack = null;
    public static UiModifier background(Object p0, long p1, Object p2) { return Mods.background(p0, p1, 0); }
}
