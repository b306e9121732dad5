// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FocusManager extends FocusOwner {
    public Boolean focusSearch(byte p0, Object p1, Object p2) { return null; }
    public FocusNode getActiveFocusNode() { return null; }
    public boolean moveFocus(byte p0) { return false; }
}
