// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class RectProvider {
    public Object apply(Object p0) { return null; }
}
