// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusSearch {
    public static boolean searchBeyond(byte p0, Object p1, Object p2, Object p3) { return false; }
}
