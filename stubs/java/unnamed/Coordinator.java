// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Coordinator {
    public Object updateLayerBlock(Object p0, boolean p1) { return null; }
}
