// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Backgrounds {
    public static final Object sliderThumb = null;
    public static final Object sliderTrack = null;
    public static UiModifier background(Object p0, long p1, Object p2) { return Mods.background(p0, p1, 0); }
}
