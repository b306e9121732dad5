// Stand-in for Compose UI's modifier elements (padding, size, fill, weight, background, alpha, clickable,
// toggleable, selectable, semantics, testTag, scroll): each element applies itself to its node's View.
// Every renamed modifier factory (Paddings, Sizes, Backgrounds, ...) hands on to these bodies.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class Mods {
    private Mods() {}

    /** Two modifiers in a row (outer first). */
    public static final class Chain implements UiModifier {
        public final Object outer, inner;
        Chain(Object outer, Object inner) { this.outer = outer; this.inner = inner; }
    }

    /** A modifier element that shows on the node's view. */
    public abstract static class El implements UiModifier, ViewModifierElement {
        @Override public void applyTo(View view, ViewNode node) { apply(view); }
        protected abstract void apply(View v);
    }

    public static UiModifier of(Object m) {
        return m instanceof UiModifier ? (UiModifier) m : m == null ? EmptyModifier.instance : new Chain(null, m);
    }

    public static UiModifier then(Object a, Object b) {
        if (a == null || a instanceof Modifiers) return of(b);
        if (b == null || b instanceof Modifiers) return of(a);
        return new Chain(a, b);
    }

    static int px(View v, float dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp != null ? lp : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static Object call0(Object f) {
        return f == null ? null : ((si0) f).a();
    }

    public static Object call1(Object f, Object x) {
        return f == null ? null : ((dj0) f).f(x);
    }

    public static UiModifier padding(Object m, float start, float top, float end, float bottom) {
        return then(m, new PaddingModifier(start, top, end, bottom, true));
    }

    /** Width/height in dp; NaN leaves that side as it is. */
    public static UiModifier size(Object m, float w, float h) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                ViewGroup.LayoutParams lp = params(v);
                if (!Float.isNaN(w)) lp.width = px(v, w);
                if (!Float.isNaN(h)) lp.height = px(v, h);
                v.setLayoutParams(lp);
            }
        });
    }

    public static UiModifier fill(Object m, boolean width, boolean height) {
        return then(m, new FillModifier(width, height));
    }

    public static UiModifier weight(Object m, float weight) {
        return then(m, new LayoutWeight(weight, true));
    }

    public static UiModifier background(Object m, long color, float corner) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                int argb = ColorUtils.argb(color);
                if (corner > 0) {
                    GradientDrawable d = new GradientDrawable();
                    d.setColor(argb);
                    d.setCornerRadius(px(v, corner));
                    v.setBackground(d);
                } else {
                    v.setBackgroundColor(argb);
                }
            }
        });
    }

    public static UiModifier alpha(Object m, float alpha) {
        return then(m, new El() {
            @Override protected void apply(View v) { v.setAlpha(alpha); }
        });
    }

    /** onClick: a Function0 (si0). */
    public static UiModifier clickable(Object m, boolean enabled, Object onClick) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                v.setOnClickListener(x -> { if (enabled) call0(onClick); });
                v.setClickable(enabled);
            }
        });
    }

    /** onValueChange: a Function1 (dj0) given the new Boolean. */
    public static UiModifier toggleable(Object m, boolean value, boolean enabled, Object onValueChange) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                v.setOnClickListener(x -> { if (enabled) call1(onValueChange, !value); });
                v.setClickable(enabled);
                v.setSelected(value);
            }
        });
    }

    public static UiModifier selectable(Object m, boolean selected, boolean enabled, Object onClick) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                v.setOnClickListener(x -> { if (enabled) call0(onClick); });
                v.setClickable(enabled);
                v.setSelected(selected);
            }
        });
    }

    public static UiModifier description(Object m, CharSequence text) {
        return then(m, new El() {
            @Override protected void apply(View v) { v.setContentDescription(text); }
        });
    }

    public static UiModifier testTag(Object m, String tag) {
        return then(m, new El() {
            @Override protected void apply(View v) { v.setTag(tag); }
        });
    }

    /** A semantics block (Function1 on a SemanticsReceiver): runs it and shows what it set. */
    public static UiModifier semantics(Object m, Object block) {
        return then(m, new El() {
            @Override protected void apply(View v) {
                SemanticsReceiver r = new SemanticsReceiver();
                call1(block, r);
                if (r.contentDescription != null) v.setContentDescription(r.contentDescription);
                if (r.onClick != null) v.setOnClickListener(x -> call0(r.onClick));
            }
        });
    }

    /** Modifiers without a visible effect in the stand-in (clip, shadow, border, offset, layers, ...). */
    public static UiModifier none(Object m) {
        return of(m);
    }

    public static void setWeight(View v, float weight) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams && v.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) lp;
            ll.weight = weight;
            if (((LinearLayout) v.getParent()).getOrientation() == LinearLayout.HORIZONTAL) ll.width = 0; else ll.height = 0;
            v.setLayoutParams(ll);
        }
    }
}
