// The app's colours and shape defaults that the screens read (dark theme).
package unnamed;

public abstract class ContentDefaults {
    static long c(long argb) {
        return MaterialViews.color(argb);
    }

    public static final long Background = c(0xFF121417L);
    public static final long Surface = c(0xFF1B1E23L);
    public static final long Card = c(0xFF22262CL);
    public static final long CardBackground = Card;
    public static final long Border = c(0x33FFFFFFL);
    public static final long Divider = c(0x1FFFFFFFL);
    public static final long Accent = c(0xFF4FC3F7L);
    public static final long Active = c(0xFF43A047L);
    public static final long Primary = c(0xFF2979FFL);
    public static final long Selected = c(0xFF2979FFL);
    public static final long Highlight = c(0xFF64B5F6L);
    public static final long Disabled = c(0xFF8A8F98L);
    public static final long Hint = c(0xFF8A8F98L);
    public static final long Error = c(0xFFE53935L);
    public static final long Warning = c(0xFFFFB300L);
    public static final long Title = c(0xFFF1F3F5L);

    public static final long primary = c(0xFFF1F3F5L);
    public static final long secondary = c(0xFFA9AFB8L);
    public static final long accent = Accent;
    public static final long textColor = primary;
    public static final long primaryText = primary;
    public static final long primaryTextColor = primary;
    public static final long titleColor = Title;
    public static final long secondaryTextColor = secondary;
    public static final long mutedText = Disabled;
    public static final long mutedColor = Disabled;
    public static final long labelColor = secondary;
    public static final long selectedText = Accent;
    public static final long linkColor = Accent;
    public static final long dangerColor = Error;
    public static final long iconTint = secondary;
    public static final long dialogTint = Accent;
    public static final long folderTint = c(0xFFFFCA28L);
    public static final long fillColor = Accent;
    public static final long cardBackground = Card;
    public static final long menuBackground = Surface;

    public static final ShapeSpec shape = ShapeDefaults.rectangle;
    public static final SheetColors colors = new SheetColors(Surface, primary);
}
