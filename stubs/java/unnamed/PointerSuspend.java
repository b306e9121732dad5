// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PointerSuspend {
    public PointerSuspend(Object p0, Object p1, byte p2) {}
    protected PointerSuspend() {}
}
