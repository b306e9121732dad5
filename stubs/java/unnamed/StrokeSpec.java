// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class StrokeSpec extends PaintStyleSpec {
    public int cap;
    public int join;
    public float miter;
    public v8 pathEffect;
    public float width;
}
