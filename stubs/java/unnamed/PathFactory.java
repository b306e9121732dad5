// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PathFactory {
    public static ParamList pathOf(float p0, float p1) { return new ParamList().moveTo(p0, p1); }
    public static PathCommands startAt(float p0, float p1) { PathCommands p = new PathCommands((byte) 0); p.moveTo(p0, p1); return p; }
}
