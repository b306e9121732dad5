// Stand-in for a cached auto-mirrored Material icon.
package unnamed;

public abstract class MirroredIcons {
    public static IconPainter screenShare;
}
