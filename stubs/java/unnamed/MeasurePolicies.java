// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class MeasurePolicies {
    public static GroupPolicy columnPolicy(Object p0, Object p1, Object p2, int p3) { return GroupPolicy.column(p0, p1); }
}
