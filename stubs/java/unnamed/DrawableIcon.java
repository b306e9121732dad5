// Stand-in for a menu item icon drawn from a Drawable.
package unnamed;

public class DrawableIcon implements Acceptor {
    public final android.graphics.drawable.Drawable drawable;
    public final byte kind;

    public DrawableIcon(android.graphics.drawable.Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        MaterialViews.icon(composer, drawable, null, null, 16L);
        return Unit.INSTANCE;
    }
}
