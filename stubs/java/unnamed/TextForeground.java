// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public interface TextForeground {
    default float alpha() { return 1f; }
    default FillBrush brush() { return null; }
    default long color() { return ColorUtils.Unspecified; }
}
