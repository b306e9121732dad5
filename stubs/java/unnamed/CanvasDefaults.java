// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.graphics.Canvas;

public class CanvasDefaults {
    public static Canvas placeholder;
}
