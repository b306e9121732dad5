// Stand-in for Kotlin's closeFinally under a renamed name.
package unnamed;

import java.io.Closeable;

public class ti {
    public static void k(Closeable c, Throwable cause) {
        if (c == null) return;
        try {
            c.close();
        } catch (Throwable t) {
            if (cause != null) cause.addSuppressed(t);
        }
    }
}
