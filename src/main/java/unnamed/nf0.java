// The app's icon-and-text alert dialog (m), and View.getParent (J): the dialog shows as an android.app.Dialog
// holding a column: icon, title, text, the body slot, then the buttons slot.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

public final class nf0 {
    private nf0() {}

    public static ViewParent J(View view) { return view.getParent(); }

    public static void m(si0 onDismissRequest, String title, VectorImage icon, String text, long iconColor,
            Object buttons, Object body, ak0 composer, int changed, int defaults) {
        ViewNodes.dialog(composer, () -> onDismissRequest.a(), null, () ->
            ViewNodes.emitGroup(composer, GroupPolicy.column(null, null), Mods.padding(null, 24, 24, 24, 16), () -> {
                TextViews.image(composer, icon, icon == null ? null : icon.name, null, iconColor);
                TextViews.show(composer, title, null, 0L, TextUnits.sp(22), TextWeight.SemiBold, 0);
                TextViews.show(composer, text, null, 0L, TextUnits.sp(14), null, 0);
                if (body != null) Fn.call2(body, composer, 0);
                ViewNodes.emitGroup(composer, ctx -> {
                    LinearLayout row = new LinearLayout(ctx);
                    row.setGravity(android.view.Gravity.END);
                    return row;
                }, null, () -> { if (buttons != null) Fn.call2(buttons, composer, 0); });
            }));
    }

    /** A text button (used by the dialog's slots). */
    static void button(ak0 composer, CharSequence label, boolean enabled, Runnable onClick) {
        ViewNodes.emit(composer, android.widget.Button::new, v -> {
            android.widget.Button b = (android.widget.Button) v;
            b.setText(label);
            b.setEnabled(enabled);
            b.setOnClickListener(x -> onClick.run());
        }, null);
    }
}
