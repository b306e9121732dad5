// Stand-in for Compose runtime/foundation entry points under renamed names: rememberComposableLambda,
// LaunchedEffect/DisposableEffect with keys, arrangements and a few singletons the callers read.
package unnamed;

import android.widget.TextView;

public final class Composables {
    // Arrangement.Top / Arrangement.Start: null, the default that C's GroupPolicy lays out (no gravity).
    public static final Object ColumnTop = null;
    public static final Object columnTop = null;
    public static final Object topArrangement = null;
    public static final Object RowStart = null;
    public static final Object rowStart = null;
    public static final Theme defaultShape = new Theme();
    /** A labelled clickable item (label, enabled, scope, extra, onClick, composer, changed). */
    public static final LabeledItem labeledItem = new LabeledItem();

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static ComposableBlock lambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static void effect(Object[] keys, Object effect, Object composer) {
        EffectRunner.remember(composer, false, effect, keys);
    }

    public static void launchEffect(Object key1, Object key2, Object block, Object composer) {
        EffectRunner.remember(composer, true, block, key1, key2);
    }

    public static VectorImage dismissIcon() {
        return new VectorImage("Close");
    }

    public static final class LabeledItem {
        /** A clickable row: the label, then what extra (a scoped content slot) emits. */
        public void render(Object label, Object enabled, Object scope, Object extra, Object onClick, Object composer, int changed) {
            String text = String.valueOf(label);
            boolean on = !Boolean.FALSE.equals(enabled);
            Object click = Mods.clickable(null, on, onClick);
            ViewNodes.emitGroup(composer, GroupPolicy.row(null, Alignment.CENTER_VERTICALLY), click, () -> {
                ViewNodes.emit(composer, TextView::new, v -> ((TextView) v).setText(text), null);
                if (extra != null) Fn.call3(extra, scope, composer, 0);
            });
        }
    }
}
