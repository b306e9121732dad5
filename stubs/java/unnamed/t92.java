// Stand-in for Okio's Source as OkHttp's Http2Stream sees it (b = timeout, q = read).
package unnamed;

public interface t92 extends java.io.Closeable {
    dl2 b();

    void close();

    long q(ek sink, long byteCount);
}
