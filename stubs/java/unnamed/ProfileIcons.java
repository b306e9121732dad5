// Stand-in for a cached Material icon.
package unnamed;

public abstract class ProfileIcons {
    public static VectorIcon swapHorizIcon;
}
