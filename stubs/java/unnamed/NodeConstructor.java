// Stand-in for Compose UI's LayoutNode constructor (the composer makes a plain ViewNode for it). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class NodeConstructor extends NodeFactory {
    public static final NodeConstructor INSTANCE = new NodeConstructor();
}
