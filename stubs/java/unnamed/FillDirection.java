// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FillDirection {
    public static final Object Horizontal = new Object();
    public static final Object Vertical = new Object();
}
