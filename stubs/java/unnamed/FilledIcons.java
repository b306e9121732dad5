// Stand-in for cached Material filled icons.
package unnamed;

public abstract class FilledIcons {
    public static IconPainter fullscreen;
    public static IconPainter visibility;
    private static IconPainter activeIndicator;

    public static IconPainter activeIndicatorIcon() {
        if (activeIndicator == null) activeIndicator = new IconPainter("Filled.FiberManualRecord");
        return activeIndicator;
    }
}
