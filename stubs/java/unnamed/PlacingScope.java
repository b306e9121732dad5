// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PlacingScope {
    public Object notePlacement(Object p0) { return null; }
}
