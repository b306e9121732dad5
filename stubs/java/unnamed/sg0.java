// Stand-in for Compose UI's FocusOwnerImpl under a renamed name: c the root focus node, f() the active node.
package unnamed;

public class sg0 {
    public gh0 c = new gh0();
    public gh0 active;

    public gh0 f() {
        return active;
    }

    /** Clears the focus back to the root. */
    public void c() {
        active = null;
    }
}
