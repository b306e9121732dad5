// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LayoutSupport implements ChatLogHolder, ChatHost, ChatLogState {
    public static final HorizontalBiasAlignment COLUMN_ALIGNMENT = new HorizontalBiasAlignment(-1f);
    public static final BoxAlignment CONTENT_ALIGNMENT = Alignment.TOP_START;
    public static final LayoutSupport INSTANCE = new LayoutSupport();
    public static final BoxAlignment OVERLAY_ALIGNMENT = Alignment.TOP_START;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public UiModifier align(Object p0, Object p1) { return Alignment.align(p0, p1); }
}
