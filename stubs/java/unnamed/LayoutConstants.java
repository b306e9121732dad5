// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LayoutConstants implements ChatLogHolder, ChatHost, ChatLogState {
    public static final NodeSetter SET_KEY_HASH = NodeSetter.HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS_;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MOD;
    public static final Alignment TOP_START = Alignment.TOP_START;
    public static final LayoutConstants boxScope = new LayoutConstants();
    public static final BoxAlignment center = Alignment.CENTER;
    public static final VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.HASH;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS_;
    public static final NodeSetter setMeasurePolicy = NodeSetter.POLICY;
    public static final NodeSetter setModifier = NodeSetter.MOD;
    public static final HorizontalAlignment start = Alignment.START;
    public static final Alignment top = Alignment.TOP;
    public static final Alignment topCenter = Alignment.TOP_CENTER;
    public static final Alignment topEnd = Alignment.TOP_END;
    public static final Alignment topStart = Alignment.TOP_START;
    public UiModifier align(Object p0, Object p1) { return Alignment.align(p0, p1); }
}
