// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.graphics.Path;

public class PathHolder {
    public Path path;
}
