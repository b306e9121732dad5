// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class DrawContext {
    public Object source;
    public DrawSink canvas() { return new CanvasDrawSink(); }
    public Object drawContent() { return null; }
    public DrawSink getCanvas() { return canvas(); }
    public long recordSource() { return 0L; }
}
