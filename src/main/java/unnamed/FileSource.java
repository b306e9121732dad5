/*
 * Reads a file through a shared FileHandle into a segmented Buffer, keeping its own position so
 * that several sources can read one file independently. Each read seeks and reads under the
 * handle's monitor. close lowers the handle's open-stream count under its lock and closes the
 * RandomAccessFile only when this was the last stream and the handle itself is already closed.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public final FileHandle fileHandle;
    /**
     * Next file offset to read; only successful reads advance it.
     */
    public long position;
    public boolean closed;

    public FileSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            if (!this.closed) {
                FileHandle fileHandle = this.fileHandle;
                long startPosition = this.position;
                if (byteCount >= 0L) {
                    // Reads fill tail segments one at a time. Each chunk is limited by the bytes
                    // still requested and by the segment's free space up to 8192. With an empty
                    // sink, a request for 10000 bytes becomes chunks of 8192 and 1808.
                    long endPosition = byteCount + startPosition;
                    long currentPosition = startPosition;
                    long bytesCopied;
                    while (true) {
                        if (currentPosition < endPosition) {
                            Segment tail = sink.writableSegment(1);
                            byte[] data = tail.data;
                            int offset = tail.limit;
                            int toCopy = (int) Math.min(endPosition - currentPosition, 8192 - offset);
                            int bytesRead;
                            // The seek and the reads happen under the handle's monitor because all
                            // sources on the handle share the RandomAccessFile's file pointer. The
                            // inner loop keeps reading until the chunk is full or the end of the
                            // file is reached.
                            synchronized (fileHandle) {
                                fileHandle.randomAccessFile.seek(currentPosition);
                                bytesRead = 0;
                                while (bytesRead < toCopy) {
                                    int read = fileHandle.randomAccessFile.read(data, offset + bytesRead, toCopy - bytesRead);
                                    if (read != -1) {
                                        bytesRead += read;
                                        continue;
                                    }
                                    // End of file with nothing read in this chunk is signalled as
                                    // -1; a partly filled chunk is kept.
                                    if (bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }
                            }
                            if (bytesRead != -1) {
                                tail.limit += bytesRead;
                                long count = bytesRead;
                                currentPosition += count;
                                sink.size += count;
                                continue;
                            }
                            // A segment left empty by the end-of-file chunk is popped from the
                            // sink and recycled, so the buffer does not keep an empty tail.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            // End of file before any byte is read returns -1; otherwise the count
                            // of bytes read so far is returned.
                            if (startPosition == currentPosition) {
                                bytesCopied = -1L;
                                break;
                            }
                        }
                        bytesCopied = currentPosition - startPosition;
                        break;
                    }
                    // position moves only by the bytes actually read, never on -1.
                    if (bytesCopied != -1L) {
                        this.position += bytesCopied;
                    }
                    return bytesCopied;
                }
                // A negative byteCount is passed to ToastUtils.require with a message, and 0 is
                // returned if that call returns.
                ToastUtils.require(Ops.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            ToastUtils.checkOpen("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any exception, including an IOException from seek or read, is rethrown unchanged
            // even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from a method that does not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        FileHandle fileHandle = this.fileHandle;
        // closed is set before the count changes, so a second close does nothing and the count
        // drops only once.
        if (!this.closed) {
            this.closed = true;
            ReentrantLock reentrantLock = fileHandle.lock;
            reentrantLock.lock();
            try {
                int decrementAndGet = fileHandle.openStreamCount - 1;
                fileHandle.openStreamCount = decrementAndGet;
                // The file stays open while other streams remain or while the handle itself is
                // still open.
                if (decrementAndGet != 0 || !fileHandle.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The file is closed under the same monitor that reads use, so it cannot close in the
            // middle of a seek and read.
            synchronized (fileHandle) {
                RandomAccessFile randomAccessFile = fileHandle.randomAccessFile;
                randomAccessFile.close();
            }
        }
    }
}
