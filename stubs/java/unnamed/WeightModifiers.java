// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class WeightModifiers {
    public static UiModifier fillMaxWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static UiModifier size(Object p0, float p1) { return Mods.size(p0, p1, p1); }
}
