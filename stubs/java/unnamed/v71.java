// Stand-in for Compose UI's Modifier.Node under a renamed name: g kind flags, h aggregate child flags,
// i the next node, r attached, e the node itself.
package unnamed;

public class v71 {
    public int g;
    public int h;
    public v71 i;
    public boolean r;
    public v71 e = this;
}
