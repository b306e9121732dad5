// Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource (written from its callers).
package unnamed;

public abstract class AbstractSource {
    public final StreamCodec codec;
    public boolean closed;

    public AbstractSource(StreamCodec codec) {
        this.codec = codec;
    }

    public long read(DataBuffer buffer, long byteCount) {
        Source source = codec.source;
        return source == null ? -1L : source.read(buffer, byteCount);
    }

    public void close() {
        closed = true;
    }

    public void completeResponseBody() {
        codec.source = null;
    }
}
