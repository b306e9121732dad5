// Stand-in for Compose's BasicText/Text (and Spacer, Box, Image as plain views): text shows as a
// TextView with its colour, size, weight and line limit; every renamed Text spelling hands on here.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextViews {
    private TextViews() {}

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight,
     *  overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults). */
    public static Object text(Object text, Object modifier, long color, Object fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        show(composer, text, modifier, color, fontSize instanceof Number ? ((Number) fontSize).longValue() : 0L, fontWeight, maxLines);
        return null;
    }

    public static void show(Object composer, Object text, Object modifier, long color, long fontSize, Object fontWeight, int maxLines) {
        CharSequence s = text == null ? "" : text instanceof CharSequence ? (CharSequence) text : text.toString();
        ViewNodes.emit(composer, TextView::new, v -> {
            TextView t = (TextView) v;
            if (!TextUtils.equals(t.getText(), s)) t.setText(s);
            if (color != ColorUtils.Unspecified && color != 0) t.setTextColor(ColorUtils.argb(color));
            float sp = TextUnits.value(fontSize);
            if (sp > 0) t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            if (fontWeight instanceof TextWeight && ((TextWeight) fontWeight).weight >= 600) t.setTypeface(null, Typeface.BOLD);
            if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
                t.setMaxLines(maxLines);
                t.setEllipsize(TextUtils.TruncateAt.END);
            }
        }, modifier);
    }

    /** Spacer: an empty view sized by its modifier. */
    public static void spacer(Object composer, Object modifier) {
        ViewNodes.emit(composer, View::new, null, modifier);
    }

    /** Box without content (dividers, backgrounds). */
    public static void box(Object composer, Object modifier) {
        ViewNodes.emit(composer, FrameLayout::new, null, modifier);
    }

    /** Image/Icon: an ImageView with a plain placeholder; the content description is kept. */
    public static void image(Object composer, Object painter, CharSequence description, Object modifier, long tint) {
        ViewNodes.emit(composer, ImageView::new, v -> {
            ImageView i = (ImageView) v;
            if (i.getDrawable() == null) i.setImageDrawable(drawableOf(i, painter));
            i.setContentDescription(description);
        }, modifier);
    }

    /** A painterResource's drawable; any other painter shows as a plain grey placeholder. */
    static android.graphics.drawable.Drawable drawableOf(View v, Object painter) {
        String name = painter instanceof VectorIcon ? ((VectorIcon) painter).name : null;
        if (name != null && name.startsWith("res:")) {
            try {
                return v.getContext().getDrawable(Integer.parseInt(name.substring(4)));
            } catch (RuntimeException e) {
                // not a drawable of this app: placeholder below
            }
        }
        return new android.graphics.drawable.ColorDrawable(0x33888888);
    }
}
