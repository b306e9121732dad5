// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Coordinator {
    public boolean placingForAlignment;
    public Coordinator wrapped;
    public MeasureResult measureResult() { return null; }
    public Object updateLayerBlock(Object p0, boolean p1) { return null; }
}
