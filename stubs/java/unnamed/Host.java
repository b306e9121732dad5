// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.View;

public class Host extends Clock {
    public boolean dispatchFocusMove(byte p0) { return false; }
    public Rectangle getEmbeddedViewFocusRect() { return null; }
    public FocusOwner getFocusOwner() { return null; }
    public PlacingScope getPlacementScope() { return null; }
    public Acceptor getPlayNavigationSoundEffect$ui() { return null; }
    public View getRootView() { return null; }
    public View getView() { return null; }
    public void invalidate() {  }
    public Object requestRectangleOnScreen(Object p0, boolean p1) { return null; }
    public void updateTransform(Object p0, float[] p1) {  }
}
