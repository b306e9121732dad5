/*
 * Represents one disk cache entry with two clean files and two temporary files, named from the
 * key. It hands out Snapshots only while the entry is readable, has no open editor, has not
 * failed, and the journal accepts every clean file.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEditor {
    public final String key;
    /**
     * Holds one length per file index and is sized to match the two files built in the
     * constructor.
     */
    public final long[] lengths;
    public final DiskLruCache cache;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public  boolean failed;
    public  boolean readable;
    public AudioModeTracker currentEditor;
    public int snapshotCount;
    
    public CacheEditor(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key   = key;
        lengths    = new long[2];
        cleanFiles = new ArrayList(2);
        dirtyFiles = new ArrayList(2);
        // The builder keeps the "key." prefix, and setLength cuts it back after each index. For
        // key "abc" this gives clean files abc.0 and abc.1 and dirty files abc.0.tmp and
        // abc.1.tmp.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            FileHandle file = cache.fileSystem.file(builder.toString());
            cleanFiles.add(file);
            builder.append(".tmp");
            FileHandle file2 = cache.fileSystem.file(builder.toString());
            dirtyFiles.add(file2);
            builder.setLength(length);
        }
    }

    public final Snapshot newSnapshot() {
        DiskLruCache diskLruCache = cache;
        // There is no snapshot while the entry is unreadable, being edited, or marked failed.
        if (!readable || currentEditor != null || failed) {
            return null;
        }
        ArrayList arrayList = cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // If any clean file fails the journal check, the entry is aborted and null is
            // returned, so later reads never see a partial entry.
            if (!diskLruCache.journal.isValid((FileHandle) arrayList.get(i))) {
                try {
                    diskLruCache.abort(this);
                } catch (Exception e) {
                    // only an IOException is ignored; abort may throw it without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                return null;
            }
        }
        // The count is raised only when a Snapshot is actually returned.
        snapshotCount++;
        return new Snapshot(diskLruCache, this);
    }
}
