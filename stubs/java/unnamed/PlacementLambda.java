// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PlacementLambda {
    public PlacementLambda(Object p0, Object p1, byte p2) {}
    public PlacementLambda(Object p0, byte p1) {}
    protected PlacementLambda() {}
}
