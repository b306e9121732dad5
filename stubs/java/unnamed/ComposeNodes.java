// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class ComposeNodes implements ChatLogHolder, ChatHost, ChatLogState {
    public static final Alignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    public static final VerticalAlign centerVertically = Alignment.CENTER_VERTICALLY;
    public static final ComposeNodes columnScope = new ComposeNodes();
    public static final SetterField setCompositeKeyHash = NodeSetter.HASH;
    public static final SetterField setLocalMap = NodeSetter.LOCALS_;
    public static final SetterField setMeasurePolicy = NodeSetter.POLICY;
    public static final SetterField setModifier = NodeSetter.MOD;
    public static final Alignment start = Alignment.START;
    public static final Alignment topStart = Alignment.TOP_START;
    public UiModifier align(Object p0, Object p1) { return Alignment.align(p0, p1); }
}
