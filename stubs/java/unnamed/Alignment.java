// Stand-in for Compose UI's Alignment (and arrangement) values as Android gravity bits; every renamed
// alignment type is one of these.
package unnamed;



public class Alignment implements VerticalAlignment, HorizontalAlignment, BoxAlignment, VerticalAlign, VerticalArrangement {
    public final int gravity;

    public Alignment(int gravity) { this.gravity = gravity; }

    public static final Alignment TOP_START = new Alignment(android.view.Gravity.TOP | android.view.Gravity.START);
    public static final Alignment TOP_CENTER = new Alignment(android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL);
    public static final Alignment TOP_END = new Alignment(android.view.Gravity.TOP | android.view.Gravity.END);
    public static final Alignment CENTER = new Alignment(android.view.Gravity.CENTER);
    public static final Alignment BOTTOM_CENTER = new Alignment(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL);
    public static final Alignment TOP = new Alignment(android.view.Gravity.TOP);
    public static final Alignment CENTER_VERTICALLY = new Alignment(android.view.Gravity.CENTER_VERTICAL);
    public static final Alignment START = new Alignment(android.view.Gravity.START);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(android.view.Gravity.CENTER_HORIZONTAL);

    static int gravityOf(Object a) {
        return a instanceof Alignment ? ((Alignment) a).gravity : 0;
    }

    /** The `align` modifier of a row/column/box scope: gravity of this child in its parent. */
    public static UiModifier align(Object modifier, Object alignment) {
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
