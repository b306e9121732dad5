// Stand-in for a cached Material icon.
package unnamed;

public abstract class PipIcons {
    public static IconPainter pictureInPicture;
}
