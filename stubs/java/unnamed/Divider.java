// Stand-in for Material's HorizontalDivider drawn as a box.
package unnamed;

public abstract class Divider {
    public static void draw(Object modifier, Object composer, int changed) {
        ViewNodes.emit(composer, android.view.View::new, v -> { }, modifier);
    }
}
