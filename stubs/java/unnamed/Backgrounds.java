// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Backgrounds {
    public static Object sliderThumb;
    public static Object sliderTrack;
    public static Modifier background(Object p0, long p1, Object p2) { return null; }
}
