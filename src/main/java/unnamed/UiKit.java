package unnamed;

import android.graphics.Typeface;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Material AlertDialog and text sizes as the file browser calls them, on the plain view stand-in
public abstract class UiKit {
    public static final ViewGroupPolicy COLUMN = context -> {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    };
    public static final ViewGroupPolicy ROW = context -> {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    };

    public static long sp(int size) {
        return Resources.sp(size);
    }

    // (onDismiss, title, icon, modifier, icon tint, confirm button, text, composer, changed, defaults)
    public static void alertDialog(Action onDismiss, String title, Object icon, Object modifier, long iconTint,
                                   Object confirmButton, Object text, Object composer, int changed, int defaults) {
        ViewNodes.dialog(composer, () -> onDismiss.invoke(), modifier, () -> ViewNodes.emitGroup(composer, COLUMN, null, () -> {
            label(composer, title, true);
            if (text != null) slot(text, composer);
            if (confirmButton != null) ViewNodes.emitGroup(composer, ROW, null, () -> slot(confirmButton, composer));
        }));
    }

    // A dialog slot: a scoped content (scope, composer, changed) or a plain one (composer, changed)
    static void slot(Object content, Object composer) {
        Object block = content instanceof wt ? ((wt) content).block : content;
        if (block instanceof ComposeSlot && !(block instanceof hj0)) Fn.call3(content, AnyScope.INSTANCE, composer, 0);
        else Fn.call2(content, composer, 0);
    }

    public static void label(Object composer, String text, boolean bold) {
        ViewNodes.emit(composer, TextView::new, v -> {
            ((TextView) v).setText(text);
            if (bold) ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
        }, null);
    }

    public static void button(Object composer, String text, boolean enabled, Runnable onClick) {
        ViewNodes.emit(composer, Button::new, v -> {
            ((Button) v).setText(text);
            v.setEnabled(enabled);
            v.setOnClickListener(x -> onClick.run());
        }, null);
    }

    // A clickable row holding what content emits
    public static void clickableRow(Object composer, Runnable onClick, Runnable content) {
        ViewNode node = ViewNodes.emitGroup(composer, ROW, null, content);
        node.updater = v -> v.setOnClickListener(x -> onClick.run());
    }

    public static Action action(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return mo2.a;
            }
        };
    }

    public static String text(Object composer, int id, Object... args) {
        return ((android.content.Context) ((ak0) composer).consume(Locals.LocalContext)).getString(id, args);
    }

}
