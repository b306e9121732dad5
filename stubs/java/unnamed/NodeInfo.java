// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeInfo {
    public int semanticsId;
    public Object status;
    public SemanticsData semanticsData() { return null; }
}
