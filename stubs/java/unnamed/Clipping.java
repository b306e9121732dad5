// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Clipping {
    public static Modifier clip(Object p0, Object p1) { return null; }
}
