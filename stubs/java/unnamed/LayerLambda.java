// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayerLambda {
    public LayerLambda(byte p0) {}
    protected LayerLambda() {}
}
