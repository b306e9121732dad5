// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Painters {
    public static VectorImage alertIcon() { return VectorImage.named("alert"); }
    public static VectorImage painterResource(int p0, Object p1) { return VectorImage.named("res:" + p0); }
}
