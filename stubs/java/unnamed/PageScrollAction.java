// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PageScrollAction {
    public PageScrollAction(Object p0, Object p1, byte p2) {}
    protected PageScrollAction() {}
}
