// Stand-in for the Compose runtime's composable-lambda class (base of wt) and a Spacer (render) under one
// renamed name; it mixes in the app's own kind 1, the "current" check mark of a list row.
package unnamed;

import android.view.View;
import android.widget.TextView;

public class SlotContent extends Content implements hj0, ComposeSlot {
    public final byte kind;
    public final boolean flag;

    protected SlotContent() {
        this.kind = -1;
        this.flag = false;
    }

    public SlotContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** (composer, changed): kind 1 shows a check mark while flag (current) is set. */
    @Override
    public Object e(Object composer, Object changed) {
        ak0 c = (ak0) composer;
        if (flag) {
            c.startReplaceGroup(1);
            ViewNodes.emit(c, TextView::new, v -> ((TextView) v).setText("\u2713"), null);
            c.end(false);
        } else {
            c.startReplaceGroup(2);
            c.end(false);
        }
        return mo2.a;
    }

    /** (row flag, composer, changed): the row's content slot form. */
    @Override
    public Object invoke(Object rowFlag, Object composer, Object changed) {
        return e(composer, changed);
    }

    /** An empty view taking the modifier's size (Spacer). */
    public static void render(Object modifier, Object composer, int changed, int defaults) {
        ViewNodes.emit(composer, View::new, null, modifier);
    }
}
