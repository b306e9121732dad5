// Stand-in for Compose UI's AbstractComposeView: a FrameLayout whose children are the composed views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;

public abstract class ComposeHostView extends android.widget.FrameLayout {
    Composition composition;
    Object parentContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    public abstract void Content(int changed, ComposerK composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final Object getAndroidViewsHandler$ui() {
        return this;
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    CompositionLocals rootLocals() {
        HashMap<Object, Object> m = parentContext instanceof LocalsMap ? new HashMap<>(((LocalsMap) parentContext).values) : new HashMap<>();
        Context c = getContext();
        Activity a = activityOf(c);
        m.put(CompositionLocals.LocalContext, c);
        m.put(CompositionLocals.LocalView, this);
        m.put(CompositionLocals.LocalConfiguration, c.getResources().getConfiguration());
        m.put(CompositionLocals.LocalResources, c.getResources());
        m.put(CompositionLocals.LocalActivity, a);
        m.put(CompositionLocals.LocalLifecycleOwner, a);
        m.put(CompositionLocals.LocalSaveableRegistry, SaveableRegistry.of(c));
        m.put(DisplayLocals.DENSITY, new ScreenDensity(c.getResources().getDisplayMetrics().density));
        return new CompositionLocals(m);
    }

    /** Composes now (making the composition on first use). */
    final void composeNow() {
        if (composition == null || composition.disposed) {
            composition = new Composition(this, rootLocals(), c -> Content(0, (ComposerK) c));
        }
        composition.compose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && getShouldCreateCompositionOnAttachedToWindow()) composeNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        composition = null;
    }
}
