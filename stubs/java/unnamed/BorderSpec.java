// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class BorderSpec {
    public static final hj0 closeButtonContent = (hj0) (c, ch) -> { TextViews.image(c, VectorImage.named("Filled.Close"), "Close", null, 0L); return mo2.a; };
    public static UiModifier border(Object p0, float p1, long p2, Object p3) { return Mods.none(p0); }
}
