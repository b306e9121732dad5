// Stand-in for Okio's FileSystem as Coil's disk cache uses it (written from its callers).
package unnamed;

import java.io.File;

public class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }

    public FileHandle file(String name) {
        return new FileHandle(new File(directory, name));
    }

    public boolean isValid(FileHandle file) {
        return file.toFile().exists();
    }

    public Metadata metadata(FileHandle file) {
        File f = file.toFile();
        return new Metadata(f.exists() ? Long.valueOf(f.lastModified()) : null);
    }

    public static class Metadata {
        public final Long lastModified;

        public Metadata(Long lastModified) {
            this.lastModified = lastModified;
        }
    }
}
