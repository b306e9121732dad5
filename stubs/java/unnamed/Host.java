// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Host {
    public Object dispatchFocusMove(byte p0) { return null; }
    public Rectangle getEmbeddedViewFocusRect() { return null; }
    public FocusOwner getFocusOwner() { return null; }
    public Object getPlayNavigationSoundEffect$ui() { return null; }
    public View getRootView() { return null; }
    public Object getView() { return null; }
    public Object requestRectangleOnScreen(Object p0, boolean p1) { return null; }
}
