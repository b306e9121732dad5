// Stand-in for the Compose runtime's SlotReader under a renamed name: v the current group, u the end of
// the parent; L() enters the next group, x(g) says whether g is a node, i() skips the rest of the group.
package unnamed;

public class x72 {
    public int v;
    public int u;

    public void L() {
        v++;
    }

    public boolean x(int group) {
        return false;
    }

    public void i() {
    }
}
