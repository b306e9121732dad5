// Stand-in helpers shared by the Material stand-ins: plain Android views for text, buttons, switches, sliders, fields, icons.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

public final class MaterialViews {
    private MaterialViews() {
    }

    static final int SLIDER_STEPS = 1000;

    // Compose's packed sRGB colour: ARGB in the high 32 bits.
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        if (color == 16L || color == 0L) return Color.TRANSPARENT;
        return (int) (color >>> 32);
    }

    // Compose's packed TextUnit in sp.
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static float spValue(long packed) {
        return (packed & 0xFF00000000L) == 0 ? Float.NaN : Float.intBitsToFloat((int) packed);
    }

    public static void text(Object composer, CharSequence text, Object modifier, long color, long fontSize) {
        ViewNodes.emit(composer, TextView::new, v -> {
            TextView t = (TextView) v;
            CharSequence shown = text == null ? "" : text;
            if (!shown.toString().contentEquals(t.getText())) t.setText(shown);
            int c = argb(color);
            if (c != Color.TRANSPARENT) t.setTextColor(c);
            float s = spValue(fontSize);
            if (!Float.isNaN(s)) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, s);
        }, modifier);
    }

    public static void button(Object composer, CharSequence label, boolean enabled, Object onClick, Object modifier) {
        ViewNodes.emit(composer, Button::new, v -> {
            Button b = (Button) v;
            CharSequence shown = label == null ? "" : label;
            if (!shown.toString().contentEquals(b.getText())) b.setText(shown);
            b.setEnabled(enabled);
            b.setOnClickListener(x -> Fn.call0(onClick));
        }, modifier);
    }

    // kind 0 = Switch, 1 = CheckBox, 2 = RadioButton; onChange gets the new Boolean (a radio's, or a Runnable, is called without it).
    public static void toggle(Object composer, int kind, CharSequence label, boolean checked, boolean enabled, Object onChange, Object modifier) {
        ViewNodes.emit(composer, kind == 0 ? Switch::new : kind == 1 ? CheckBox::new : RadioButton::new, v -> {
            CompoundButton b = (CompoundButton) v;
            if (label != null && !String.valueOf(label).contentEquals(b.getText())) b.setText(label);
            b.setOnCheckedChangeListener(null);
            b.setChecked(checked);
            b.setEnabled(enabled && onChange != null);
            b.setOnCheckedChangeListener((x, isChecked) -> {
                if (kind == 2 || onChange instanceof Runnable) {
                    Fn.call0(onChange);
                } else {
                    Fn.call1(onChange, Boolean.valueOf(isChecked));
                }
            });
        }, modifier);
    }

    // A SeekBar over [start, end]; steps > 0 snaps to steps + 2 positions as Compose's Slider does.
    public static void slider(Object composer, float value, float start, float end, int steps, boolean enabled, Object onChange, Object onFinished, Object modifier) {
        ViewNodes.emit(composer, SeekBar::new, v -> {
            SeekBar s = (SeekBar) v;
            int max = steps > 0 ? steps + 1 : SLIDER_STEPS;
            s.setOnSeekBarChangeListener(null);
            s.setMax(max);
            float span = end - start;
            s.setProgress(span == 0f ? 0 : Math.round((Math.min(Math.max(value, start), end) - start) / span * max));
            s.setEnabled(enabled);
            s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    Fn.call1(onChange, Float.valueOf(start + span * progress / max));
                    // a set without a drag (accessibility, a test) is a finished change
                    if (!fromUser && onFinished != null) Fn.call0(onFinished);
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onStopTrackingTouch(SeekBar bar) {
                    if (onFinished != null) Fn.call0(onFinished);
                }
            });
        }, modifier);
    }

    static final class FieldWatcher implements TextWatcher {
        Object onChange;
        boolean updating;

        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
        }

        public void onTextChanged(CharSequence s, int a, int b, int c) {
        }

        public void afterTextChanged(Editable s) {
            if (!updating && onChange != null) Fn.call1(onChange, s.toString());
        }
    }

    // An EditText showing value; each edit calls onChange with the new String.
    public static void textField(Object composer, String value, Object onChange, CharSequence hint, boolean enabled, boolean singleLine, boolean password, Object modifier) {
        ViewNodes.emit(composer, (Context c) -> {
            EditText e = new EditText(c);
            FieldWatcher w = new FieldWatcher();
            e.setTag(w);
            e.addTextChangedListener(w);
            return e;
        }, v -> {
            EditText e = (EditText) v;
            FieldWatcher w = (FieldWatcher) e.getTag();
            w.onChange = onChange;
            String text = value == null ? "" : value;
            if (!text.contentEquals(e.getText())) {
                w.updating = true;
                e.setText(text);
                e.setSelection(text.length());
                w.updating = false;
            }
            if (hint != null && !String.valueOf(hint).contentEquals(e.getHint() == null ? "" : e.getHint())) e.setHint(hint);
            e.setEnabled(enabled);
            int type = InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE) | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);
            if (e.getInputType() != type) e.setInputType(type);
        }, modifier);
    }

    // An icon: an ImageView placeholder that keeps the content description.
    public static void icon(Object composer, Object icon, CharSequence description, Object modifier, long tint) {
        ViewNodes.emit(composer, ImageView::new, v -> {
            ImageView i = (ImageView) v;
            i.setContentDescription(description);
            if (icon instanceof android.graphics.drawable.Drawable) i.setImageDrawable((android.graphics.drawable.Drawable) icon);
            int c = argb(tint);
            if (c != Color.TRANSPARENT) i.setColorFilter(c);
        }, modifier);
    }

    // A vertical or horizontal group whose children are what content emits.
    public static void group(Object composer, boolean vertical, Object modifier, Runnable content) {
        ViewNodes.emitGroup(composer, vertical ? VERTICAL : HORIZONTAL, modifier, content);
    }

    static final ViewGroupPolicy VERTICAL = c -> {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    };
    static final ViewGroupPolicy HORIZONTAL = c -> {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    };

    // A clickable horizontal container (a Button with a content lambda); children get the click too.
    public static void clickableRow(Object composer, Object onClick, Object modifier, Object content) {
        Object mod = onClick == null ? modifier : Mods.clickable(modifier, true, onClick);
        group(composer, false, mod, () -> {
            if (content != null) Fn.call3(content, scope(), composer, 6);
        });
    }

    static Object scope;

    // The scope object handed to Row/Column-like content lambdas (C's object passing every scope cast).
    public static Object scope() {
        if (scope == null) {
            try {
                scope = Class.forName("unnamed.AnyScope").getField("INSTANCE").get(null);
            } catch (ReflectiveOperationException e) {
                scope = new Object();
            }
        }
        return scope;
    }

    public static Object call0(Object fn) {
        return fn == null ? null : Fn.call0(fn);
    }
}
