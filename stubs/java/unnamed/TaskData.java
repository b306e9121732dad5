// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.View;

public class TaskData {
    public View view;
    public android.util.SparseArray getNodes() { return null; }
}
