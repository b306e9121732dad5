package unnamed;

/** Popup flags and whether it takes focus. */
public final class PopupOptions {
    public final int flags;
    public final boolean focusable;

    public PopupOptions(int flags, boolean focusable) {
        this.flags = flags;
        this.focusable = focusable;
    }
}
