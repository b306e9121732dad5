// An icon button's content: the icon with its title as description (written from UiComponents).
package unnamed;

public class IconLabelContent implements Acceptor, ComposeSlot {
    public final Object icon;
    public final String title;
    public final long tint;

    public IconLabelContent(Object icon, String title, long tint) {
        this.icon = icon;
        this.title = title;
        this.tint = tint;
    }

    public Object invoke(Object composer, Object changed) {
        MaterialViews.icon(composer, icon, title, Mods.size(null, 24f, 24f), tint);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
