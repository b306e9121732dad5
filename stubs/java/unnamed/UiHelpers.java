// Stand-in for Compose helpers callers reach through one merged class: AndroidView, clickable, sp,
// IntRect.roundOut and the view's pooling-container listener holder.
package unnamed;

import android.view.View;
import java.util.ArrayList;

public final class UiHelpers {
    public static VectorIcon shieldIcon = VectorImage.named("shield");

    /** AndroidView(factory, modifier, onRelease, update): a view made once by factory, update after each pass,
     *  onRelease(view) once it leaves the composition. */
    public static void androidView(Object factory, Object modifier, Object onRelease, Object update, Object composer, int changed, int mask) {
        ViewNodes.emit(composer, ctx -> (View) ((dj0) factory).f(ctx), update == null ? v -> { } : v -> ((dj0) update).f(v), modifier,
                onRelease == null ? null : v -> ((dj0) onRelease).f(v));
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) (mask bit 1: enabled defaults to true). */
    public static UiModifier clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Mods.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    public static long sp(int value) {
        return TextUnits.sp((float) value);
    }

    /** Rect.roundToIntRect outward: left/top down, right/bottom up. */
    public static IntBounds roundOut(Bounds bounds) {
        IntBounds r = new IntBounds();
        r.left = (int) Math.floor(bounds.left);
        r.top = (int) Math.floor(bounds.top);
        r.right = (int) Math.ceil(bounds.right);
        r.bottom = (int) Math.ceil(bounds.bottom);
        return r;
    }

    public static final class ListenerHolder {
        public final ArrayList<Object> listeners = new ArrayList<>();
    }

    /** The pooling-container listener holder kept on the view. */
    private static final java.util.WeakHashMap<View, ListenerHolder> HOLDERS = new java.util.WeakHashMap<>();

    public static synchronized ListenerHolder listenerHolder(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new ListenerHolder());
    }

    /** AlertDialog(onDismiss, title, icon, text, color, buttons, content): a Dialog showing the title and text,
     *  then the content and the buttons (both lambdas of a scope, composer, changed). */
    public static void dialog(Object onDismiss, String title, Object icon, String text, long color, Object buttons, Object content,
            Object composer, int changed, int mask) {
        ViewNodes.dialog(composer, () -> Fn.call0(onDismiss), null, () -> {
            ViewNodes.emit(composer, android.widget.TextView::new, v -> ((android.widget.TextView) v).setText(title), null);
            if (text != null) ViewNodes.emit(composer, android.widget.TextView::new, v -> ((android.widget.TextView) v).setText(text), null);
            if (content != null) Fn.call3(content, AnyScope.INSTANCE, composer, 0);
            if (buttons != null) Fn.call3(buttons, AnyScope.INSTANCE, composer, 0);
        });
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void provideLocal(Object provided, Object content, Object composer, int changed) {
        ak0 c = (ak0) composer;
        c.startProviders(provided);
        Fn.call2(content, composer, 0);
        c.endProviders();
    }
}
