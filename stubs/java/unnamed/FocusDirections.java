// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class FocusDirections {
    public static int[] table;
    public static Integer toAndroidDirection(byte p0) { return null; }
}
