// Stand-in for Coil's file-keyer extras key.
package unnamed;

public abstract class FileKeys {
    public static final ColorKey addLastModified = new ColorKey(Boolean.TRUE);
}
