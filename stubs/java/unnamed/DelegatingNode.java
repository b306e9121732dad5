// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class DelegatingNode {
    public boolean attached;
    public long getDuration(LayoutCoords p0) { return 0; }
    public RendererInfo getRenderer() { return null; }
    public Area getState(LayoutCoords p0) { return null; }
    public void onAttach() {  }
    public void onDetach() {  }
}
