// Stand-in for Material's Icon composable under another name.
package unnamed;

public abstract class IconViews {
    public static void icon(Object icon, String description, Object modifier, long tint, Object composer, int changed, int defaults) {
        MaterialViews.icon(composer, icon, description, modifier, tint);
    }
}
