// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasuredItem {
    public int height;
    public int width;
}
