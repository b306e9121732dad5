// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasureCallback {
    public Object apply(Object p0) { return null; }
}
