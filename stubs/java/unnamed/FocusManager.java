// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class FocusManager {
    public FocusNode getActiveFocusNode() { return null; }
    public boolean moveFocus(byte p0) { return false; }
}
