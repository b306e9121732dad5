// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ListenerAction {
    public ListenerAction(Object p0, Object p1) {}
    protected ListenerAction() {}
}
