package unnamed;

/** The Material "volume up" icon, made once. */
public final class VolumeIcons {
    private static IconPainter volumeUp;

    private VolumeIcons() {}

    public static IconPainter volumeUp() {
        if (volumeUp == null) volumeUp = new IconPainter("Filled.VolumeUp");
        return volumeUp;
    }
}
