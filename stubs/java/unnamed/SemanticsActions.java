// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SemanticsActions {
    public static Object PAGE_DOWN;
    public static Object PAGE_LEFT;
    public static Object PAGE_RIGHT;
    public static Object PAGE_UP;
}
