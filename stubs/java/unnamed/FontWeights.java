// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class FontWeights extends TextWeight {
    public static final FontWeights EMPHASIS = new FontWeights(600);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public FontWeights(int w) { super(w); }
}
