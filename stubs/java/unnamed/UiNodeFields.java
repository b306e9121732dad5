// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class UiNodeFields {
    public static final NodeSetter setCompositeKeyHash = NodeSetter.HASH;
    public static final NodeSetter setLocals = NodeSetter.LOCALS_;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setModifier = NodeSetter.MOD;
    public static final Alignment startAlignment = Alignment.START;
}
