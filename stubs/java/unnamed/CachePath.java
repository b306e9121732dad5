// Stand-in for Okio's Path as the disk cache hands out its entry files.
package unnamed;

import java.io.File;

public class CachePath {
    public final File file;

    public CachePath(File file) {
        this.file = file;
    }

    public File toFile() {
        return file;
    }

    public String toString() {
        return file.getPath();
    }
}
