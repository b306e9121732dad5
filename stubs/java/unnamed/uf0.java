// Stand-in for Compose runtime/material entry points under a renamed name: r0 = rememberSaveable(inputs,
// saver, init), H = one segment of a segmented control.
package unnamed;

import android.widget.TextView;

public class uf0 {
    public static Object r0(Object[] inputs, Object saver, si0 init, ak0 composer, int changed) {
        return SaveableEntry.remember(inputs, init, composer);
    }

    /** A segment showing its option; tapping it selects the option. */
    public static void H(lq2 segment, boolean selected, dj0 onSelected, ak0 composer, int changed) {
        ViewNodes.emit(composer, TextView::new, v -> {
            ((TextView) v).setText(String.valueOf(segment));
            v.setSelected(selected);
            v.setOnClickListener(x -> onSelected.f(segment));
        }, null);
    }
}
