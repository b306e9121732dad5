// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class SpanText implements ChangeListener {
    final byte kind;
    public SpanText(byte kind) { this.kind = kind; }
    @Override public Object invoke(Object x) { return ((TextSpan) x).text; }
}
