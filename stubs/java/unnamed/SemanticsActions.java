// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SemanticsActions {
    public static final Object PAGE_DOWN = new Object();
    public static final Object PAGE_LEFT = new Object();
    public static final Object PAGE_RIGHT = new Object();
    public static final Object PAGE_UP = new Object();
}
