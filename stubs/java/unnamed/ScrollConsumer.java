// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ScrollConsumer {
    public float scrollBy(float p0) { return 0; }
}
