// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeInfo {
    public int semanticsId;
    public int status;
    public SemanticsData semanticsData() { return null; }
}
