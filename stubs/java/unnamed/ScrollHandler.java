// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ScrollHandler {
    public Object scrollBy(Object p0, float p1) { return null; }
}
