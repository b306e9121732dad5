// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Sizes {
    public static Modifier fillFraction(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static Modifier fillWidth(Object p0, float p1) { return Mods.fill(p0, true, false); }
    public static Modifier fixedSize(Object p0, float p1) { return Mods.size(p0, p1, p1); }
    public static Modifier height(Object p0, float p1) { return Mods.size(p0, Float.NaN, p1); }
    public static Modifier heightIn(Object p0, float p1, float p2, int p3) { return Mods.none(p0); }
    public static Modifier maxWidth(Object p0, float p1) { return Mods.none(p0); }
    public static Modifier size(Object p0, float p1) { return Mods.size(p0, p1, p1); }
    public static Modifier width(Object p0, float p1) { return Mods.size(p0, p1, Float.NaN); }
}
