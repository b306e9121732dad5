// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DpValues {
    public static Object of(float p0) { return p0; }
}
