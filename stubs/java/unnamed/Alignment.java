// Stand-in for Compose UI's Alignment (and arrangement) values as Android gravity bits; every renamed
// alignment type is one of these.
package unnamed;

import android.view.Gravity;

public class Alignment implements VerticalAlignment, HorizontalAlignment, BoxAlignment, VerticalAlign, VerticalArrangement {
    public final int gravity;

    public Alignment(int gravity) { this.gravity = gravity; }

    public static final Alignment TOP_START = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment TOP_CENTER = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TOP_END = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment CENTER = new Alignment(Gravity.CENTER);
    public static final Alignment BOTTOM_CENTER = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final Alignment TOP = new Alignment(Gravity.TOP);
    public static final Alignment CENTER_VERTICALLY = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment START = new Alignment(Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(Gravity.CENTER_HORIZONTAL);

    static int gravityOf(Object a) {
        return a instanceof Alignment ? ((Alignment) a).gravity : 0;
    }

    /** The `align` modifier of a row/column/box scope: gravity of this child in its parent. */
    public static Modifier align(Object modifier, Object alignment) {
        int g = gravityOf(alignment);
        return Mods.then(modifier, new Mods.El() {
            @Override protected void apply(android.view.View v) {
                android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
                if (lp instanceof android.widget.LinearLayout.LayoutParams) ((android.widget.LinearLayout.LayoutParams) lp).gravity = g;
                else if (lp instanceof android.widget.FrameLayout.LayoutParams) ((android.widget.FrameLayout.LayoutParams) lp).gravity = g;
                else return;
                v.setLayoutParams(lp);
            }
        });
    }
}
