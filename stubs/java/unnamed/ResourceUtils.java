// Stand-in for kotlin.io.CloseableKt.closeFinally.
package unnamed;

public final class ResourceUtils {
    public static void closeFinally(java.io.Closeable c, Throwable cause) throws java.io.IOException {
        if (c == null) return;
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
