// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class NodeProps {
    public static final Alignment DEFAULT_ALIGNMENT = Alignment.START;
    public static final NodeSetter SET_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public static final NodeSetter SET_POLICY = NodeSetter.POLICY;
}
