// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LayoutNodeImpl {
    public LayoutNodeImpl(Object p0, Object p1, Object p2, Object p3, int p4, Object p5) {}
    protected LayoutNodeImpl() {}
    public Object getLayoutNode() { return null; }
}
