// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScrollHandler {
    public float scrollBy(Object p0, float p1) { return 0; }
}
