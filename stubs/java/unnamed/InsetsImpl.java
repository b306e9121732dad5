// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class InsetsImpl {
    public InsetValues[] overriddenInsets;
    public Object rootData;
    public Object rootFlags;
    public InsetsImpl(Object p0) {}
    protected InsetsImpl() {}
    public InsetsSnapshot build() { return null; }
    public Object prepare() { return null; }
    public void setMandatorySystemGestureInsets(InsetValues p0) {  }
    public void setStableInsets(InsetValues p0) {  }
    public void setSystemGestureInsets(InsetValues p0) {  }
    public void setSystemWindowInsets(InsetValues p0) {  }
    public void setTappableElementInsets(InsetValues p0) {  }
}
