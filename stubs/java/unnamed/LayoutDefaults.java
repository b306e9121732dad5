// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LayoutDefaults {
    public static final VerticalAlignment CENTER_VERTICALLY = Alignment.CENTER_VERTICALLY;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public static final HorizontalAlignment START = Alignment.START;
}
