// Stand-in for Okio's Buffer as the HTTP/2 stream source uses it (f = size, C = skip, q = read).
package unnamed;

public class ek extends Buffer {
    public long f;
    private byte[] bytes = new byte[0];

    public final void C(long byteCount) {
        int n = (int) Math.min(byteCount, f);
        bytes = java.util.Arrays.copyOfRange(bytes, n, (int) f);
        f -= n;
    }

    public final long q(ek sink, long byteCount) {
        if (f == 0) return -1L;
        int n = (int) Math.min(byteCount, f);
        byte[] merged = java.util.Arrays.copyOf(sink.bytes, (int) sink.f + n);
        System.arraycopy(bytes, 0, merged, (int) sink.f, n);
        sink.bytes = merged;
        sink.f += n;
        C(n);
        return n;
    }
}
