package unnamed;

// Cached icon of a plain file
public abstract class FileIcons {
    public static VectorIcon genericFileIcon;
}
