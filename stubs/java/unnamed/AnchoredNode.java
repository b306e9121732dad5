// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AnchoredNode {
    public Axis orientation;
    public Object state;
}
