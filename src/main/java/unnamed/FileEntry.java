package unnamed;

import java.io.Serializable;

// One entry of a channel's file list
public final class FileEntry implements Serializable {
    public final String name;
    public final long size;
    // milliseconds
    public final long lastModified;
    public final boolean isDirectory;

    public FileEntry(String name, long size, long lastModified, boolean isDirectory) {
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.isDirectory = isDirectory;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileEntry)) return false;
        FileEntry e = (FileEntry) o;
        return name.equals(e.name) && size == e.size && lastModified == e.lastModified && isDirectory == e.isDirectory;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, size, lastModified, isDirectory);
    }

    @Override
    public String toString() {
        return "FileEntry(name=" + name + ", size=" + size + ", dir=" + isDirectory + ")";
    }
}
