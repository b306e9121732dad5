// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SurfaceColors {
    public static long panel;
}
