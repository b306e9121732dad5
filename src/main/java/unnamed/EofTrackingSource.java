/*
 * Wraps a codec-backed source so that completeResponseBody runs when a read first reports end of
 * stream, or on close if that end was never reached; later reads and closes do not call it again.
 */
package unnamed;

public final class EofTrackingSource extends AbstractSource {
    public boolean eofReached;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.eofReached) {
            completeResponseBody();
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer buffer, long byteCount) {
        buffer.getClass();
        // A negative byteCount is rejected through throwIllegalArgument, and reading after close
        // goes to throwClosed.
        if (byteCount < 0) {
            ToastUtils.throwIllegalArgument(Ops.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (!this.closed) {
            // Once the end is seen, reads return -1 without touching the underlying source.
            if (this.eofReached) {
                return -1L;
            }
            long read = super.read(buffer, byteCount);
            if (read == -1) {
                this.eofReached = true;
                completeResponseBody();
                return -1L;
            }
            return read;
        }
        ToastUtils.throwClosed("closed");
        return 0L;
    }

    public EofTrackingSource(StreamCodec codec) {
        super(codec);
    }
}
