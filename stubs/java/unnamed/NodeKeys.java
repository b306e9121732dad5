// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class NodeKeys {
    public static final Alignment columnAlignment = Alignment.START;
    public static final NodeSetter hashSetter = NodeSetter.HASH;
    public static final NodeSetter localsSetter = NodeSetter.LOCALS_;
    public static final NodeSetter modifierSetter = NodeSetter.MOD;
    public static final NodeSetter policySetter = NodeSetter.POLICY;
    public static final Alignment rowAlignment = Alignment.TOP;
}
