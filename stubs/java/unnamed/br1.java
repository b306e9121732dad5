// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class br1 {
    public Object a;
    public float b;
    public float d;
    public br1(float p0, float p1, float p2, float p3) {}
    protected br1() {}
}
