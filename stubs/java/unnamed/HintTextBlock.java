// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class HintTextBlock {
    public HintTextBlock(Object p0, boolean p1, Object p2, Object p3, int p4, int p5) {}
    protected HintTextBlock() {}
}
