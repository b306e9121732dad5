/*
 * Holds eighteen settings for one entry row and replays them into Coroutines.entryRow each time it
 * is invoked with a canvas. The constructor only copies its arguments into final fields, so one
 * instance always draws the same row. invoke supplies the canvas and a fixed flag value at call
 * time.
 */
package unnamed;

public final class DialogContent implements Acceptor {

    public final MediaItem header;
    public final String label;
    public final boolean enabled;
    public final float weight;
    public final ChangeListener shape;
    public final Action leadingIcon;
    public final Action trailingIcon;
    public final Action action;
    public final boolean dismissible;
    public final String subtitle;
    public final Acceptor content;
    public final boolean selected;
    public final Action background;
    public final Action borderColor;
    public final Action textColor;
    public final Action iconColor;
    public final boolean expanded;
    public final Action trailing;

    public DialogContent(MediaItem header, String label, boolean enabled, float weight, ChangeListener shape, Action leadingIcon, Action trailingIcon, Action action, boolean dismissible, String subtitle, Acceptor content, boolean selected,
            Action background, Action borderColor, Action textColor, Action iconColor, boolean expanded, Action trailing, int i1) {
        this.header = header;
        this.label = label;
        this.enabled = enabled;
        this.weight = weight;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.action = action;
        this.dismissible = dismissible;
        this.subtitle = subtitle;
        this.content = content;
        this.selected = selected;
        this.background = background;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.expanded = expanded;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Canvas2 or the cast throws ClassCastException. The second
        // must be a non-null Integer, because getClass throws on null. Its value is then ignored.
        Canvas2 canvas = (Canvas2) o;
        ((Integer) o1).getClass();
        // The flags passed to entryRow come from a fixed constant, not from the caller's Integer,
        // so every call sends the same flags.
        int i = Checks2.updateFlags(12582913);
        Coroutines.entryRow(header, label, enabled, weight, this.shape, leadingIcon, trailingIcon, action, dismissible, subtitle, this.content, selected, background, borderColor, textColor, iconColor, expanded, trailing, canvas, i);
        return UnitValue.instance;
    }
}
