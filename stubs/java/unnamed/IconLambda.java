// Stand-in for a menu item icon given by resource.
package unnamed;

public class IconLambda implements Acceptor {
    public final Object entry;
    public final byte kind;

    public IconLambda(Object entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        MaterialViews.icon(composer, null, null, null, 16L);
        return Unit.INSTANCE;
    }
}
