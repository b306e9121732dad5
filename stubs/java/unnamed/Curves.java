// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Curves {
    public static final Object DEFAULT = new Object();
}
