// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class InsetValues {
    public float end(Object p0) { return 0f; }
    public float start(Object p0) { return 0f; }
    public Insets toPlatformInsets() { return null; }
}
