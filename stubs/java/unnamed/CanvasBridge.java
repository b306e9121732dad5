// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.graphics.Canvas;

public class CanvasBridge {
    public static Canvas getNativeCanvas(Object p0) { return null; }
}
