// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class FontWeightSpec extends TextWeight {
    public static final FontWeightSpec bold = new FontWeightSpec(700);
    public static final FontWeightSpec medium = new FontWeightSpec(500);
    public FontWeightSpec(int w) { super(w); }
}
