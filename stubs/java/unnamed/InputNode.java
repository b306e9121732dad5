// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class InputNode {
    public EditHandler onAction;
    public EditHandler onEdit;
    public Object session;
    public Object state;
    public Object isActive() { return null; }
}
