// Stand-in for Compose's FlowRow: a horizontal group of its content (no wrapping in the plain stand-in).
package unnamed;

import android.widget.LinearLayout;

public final class FlowLayouts {
    public static void flowRow(Object modifier, Object horizontal, Object vertical, Object alignment, int maxItems, int maxLines,
            Object content, Object composer, int changed, int mask) {
        ViewNodes.emitGroup(composer, ctx -> {
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.HORIZONTAL);
            return row;
        }, modifier, () -> Fn.call3(content, ag0.a, composer, 0));
    }
}
