// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnchoredNode {
    public Axis orientation;
    public Layout state;
}
