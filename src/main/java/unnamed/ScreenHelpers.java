package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** After a picker or permission result: picked pictures join the pending ones; a granted permission lets the action go on. */
public final class ScreenHelpers {
    /** Adds picked pictures to the pending list, once each. */
    public static void processUris(Context context, Resources resources, WritableValue pending, List uris) {
        ArrayList list = new ArrayList((List) ((ReadableValue) pending).getValue());
        for (Object uri : uris) {
            if (uri instanceof Uri && !list.contains(uri)) list.add(uri);
        }
        pending.setValue(list);
    }

    /** The permission was granted: the waiting action proceeds (its flag is set). */
    public static void proceed(Context context, ActionTarget target, WritableValue state) {
        state.setValue(Boolean.TRUE);
    }
}
