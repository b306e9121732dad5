// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnchoredDrag {
    public static Object dispatch(Object p0, Object p1) { return null; }
}
