// Stand-in for Coil's DiskLruCache: entries key.0 (metadata) and key.1 (data) in one directory.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class DiskLruCache extends BlobCache {
    public final FileStore fileSystem;
    public final FileStore journal;
    public final long maxSize;
    private final HashMap<String, CacheEditor> entries = new HashMap<>();

    public DiskLruCache(File directory, long maxSize) {
        directory.mkdirs();
        this.fileSystem = new FileStore(directory);
        this.journal = fileSystem;
        this.maxSize = maxSize;
    }

    private CacheEditor entry(String key) {
        CacheEditor entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEditor(this, key);
            boolean complete = true;
            for (Object f : entry.cleanFiles) complete &= ((FileHandle) f).toFile().exists();
            entry.readable = complete;
            entries.put(key, entry);
        }
        return entry;
    }

    public synchronized Snapshot get(String key) {
        return entry(key).newSnapshot();
    }

    // Writes both files of an entry through their .tmp files, then makes them clean.
    public synchronized void put(String key, byte[] metadata, byte[] data) throws IOException {
        CacheEditor entry = entry(key);
        byte[][] contents = {metadata, data};
        for (int i = 0; i < 2; i++) {
            File dirty = ((FileHandle) entry.dirtyFiles.get(i)).toFile();
            try (FileOutputStream out = new FileOutputStream(dirty)) {
                out.write(contents[i]);
            }
            File clean = ((FileHandle) entry.cleanFiles.get(i)).toFile();
            if (!dirty.renameTo(clean)) throw new IOException("can't rename " + dirty);
            entry.lengths[i] = clean.length();
        }
        entry.readable = true;
        entry.failed = false;
        trim();
    }

    public synchronized void abort(CacheEditor entry) {
        for (Object f : entry.dirtyFiles) ((FileHandle) f).toFile().delete();
        for (Object f : entry.cleanFiles) ((FileHandle) f).toFile().delete();
        entry.readable = false;
        entries.remove(entry.key);
    }

    // Drops the least recently modified entries while the directory is above maxSize.
    private void trim() {
        File[] files = fileSystem.directory.listFiles();
        if (files == null) return;
        long total = 0;
        for (File f : files) total += f.length();
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= maxSize) break;
            total -= f.length();
            f.delete();
            String name = f.getName();
            int dot = name.indexOf('.');
            if (dot > 0) entries.remove(name.substring(0, dot));
        }
    }
}
