// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.graphics.Insets;

public class InsetValues {
    public float end(Object p0) { return 0f; }
    public float start(Object p0) { return 0f; }
    public Insets toPlatformInsets() { return null; }
}
