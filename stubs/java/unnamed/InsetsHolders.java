// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class InsetsHolders {
    public static Holder current(Object p0) { return Holder.INSTANCE; }
    public static final class Holder {
        static final Holder INSTANCE = new Holder();
        public final Object systemBars = new Object();
        public final ImeInsets ime = new ImeInsets();
    }
}
