// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InputNode {
    public EditHandler onAction;
    public EditHandler onEdit;
    public Object session;
    public TextState state;
    public boolean isActive() { return false; }
}
