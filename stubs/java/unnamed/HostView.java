// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class HostView extends android.widget.FrameLayout {
    public HostView(android.content.Context c) { super(c); }
}
