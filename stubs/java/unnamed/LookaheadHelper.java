// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LookaheadHelper {
    public Object alignmentLayoutPending;
    public Object layoutPending;
    public Object state;
}
