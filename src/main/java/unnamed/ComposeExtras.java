// The call screen's settings sheet composable (title with a flip button, then the settings and the options
// content); the same renamed class also holds Compose's TextUnit.sp.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ComposeExtras {
    /** TextUnit(value, Sp) packed as Compose packs it. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    /** A column: the title with a flip button, then the settings and the options content. */
    public static void settingsSheet(Object onFlip, String title, Object titleIcon, String flipDescription, long accentColor,
            Object settingsContent, Object optionsContent, Object composer, int changed, int defaults) {
        ak0 c = (ak0) composer;
        ViewNodes.emitGroup(c, ComposeExtras::column, null, () -> {
            ViewNodes.emit(c, TextView::new, v -> ((TextView) v).setText(title), null);
            ViewNodes.emit(c, TextView::new, v -> {
                ((TextView) v).setText(flipDescription);
                v.setContentDescription(flipDescription);
                v.setOnClickListener(x -> Fn.call0(onFlip));
            }, null);
            if (settingsContent != null) Fn.call2(settingsContent, c, 0);
            if (optionsContent != null) Fn.call2(optionsContent, c, 0);
        });
    }
}
