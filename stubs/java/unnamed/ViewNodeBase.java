// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.KeyEvent;

public class ViewNodeBase {
    public void applySemantics(SemanticsScope p0) {  }
    public Object bringIntoView(FocusTarget p0, Provider p1, Continuation p2) { return null; }
    public Object getTraverseKey() { return null; }
    public MeasureResult measure(MeasureScope p0, Measurable p1, long p2) { return null; }
    public boolean onKeyEvent(KeyEvent p0) { return false; }
    public boolean onPreKeyEvent(KeyEvent p0) { return false; }
}
