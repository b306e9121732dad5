// Stand-in for Okio's Path/FileHandle as the image disk cache uses them (written from its callers).
package unnamed;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public class FileHandle extends CachePath {
    public boolean closed;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public RandomAccessFile randomAccessFile;

    public FileHandle(File file) {
        super(file);
    }
}
