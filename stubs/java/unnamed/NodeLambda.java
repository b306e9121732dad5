// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeLambda {
    public NodeLambda(Object p0, byte p1) {}
    protected NodeLambda() {}
}
