// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Clickables {
    public static UiModifier semantics(Object p0, boolean p1, Object p2) { return Mods.semantics(p0, p2); }
}
