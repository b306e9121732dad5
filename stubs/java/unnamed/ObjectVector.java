// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ObjectVector {
    public Object[] content;
    public int size;
    public Object removeAt(int p0) { return null; }
}
