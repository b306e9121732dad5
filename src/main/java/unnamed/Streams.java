package unnamed;

import java.io.Closeable;

/** Closes a stream after an error without hiding that error. */
public final class Streams {
    public static void closeAfterError(Closeable stream, Throwable error) {
        if (stream == null) return;
        if (error == null) {
            try {
                stream.close();
            } catch (java.io.IOException ignored) {
            }
            return;
        }
        try {
            stream.close();
        } catch (Throwable t) {
            error.addSuppressed(t);
        }
    }
}
