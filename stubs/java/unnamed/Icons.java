// Stand-in for Material's Icon composable and a few icon/column helpers (written from their callers).
package unnamed;

public abstract class Icons {
    public static ImageVector fileUploadIcon;

    // Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
    public static void icon(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        MaterialViews.icon(composer, icon, description, modifier, tint);
    }

    public static void draw(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        MaterialViews.icon(composer, icon, description, modifier, tint);
    }

    // Column's measure policy as the callers type it.
    public static Painter columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPainter();
    }

    public static final class ColumnPainter extends Painter implements ViewGroupPolicy {
        public android.view.ViewGroup createGroup(android.content.Context context) {
            android.widget.LinearLayout l = new android.widget.LinearLayout(context);
            l.setOrientation(android.widget.LinearLayout.VERTICAL);
            return l;
        }
    }
}
