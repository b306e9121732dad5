// Stand-in for a Compose material labelled clickable item under a renamed name.
package unnamed;

import android.widget.TextView;

public class o52 {
    public static void v(String label, boolean enabled, si0 onClick, ak0 composer, int changed) {
        ViewNodes.emit(composer, TextView::new, v -> {
            ((TextView) v).setText(label);
            v.setEnabled(enabled);
            v.setOnClickListener(x -> onClick.a());
        }, null);
    }
}
