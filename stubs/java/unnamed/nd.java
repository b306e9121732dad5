// Stand-in for the Compose runtime's Applier under a renamed name: l() = up() (nothing to move here).
package unnamed;

public class nd {
    public void l() {
    }
}
