// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TreeNode {
    public NodeChain chain;
    public LayoutDelegate layoutDelegate;
    public Object childList() { return null; }
    public ObserverList children() { return null; }
    public Object invalidateLayer() { return null; }
    public Object onZOrderInvalidated() { return null; }
    public int placeOrder() { return 0; }
}
