/*
 * Abstract task dispatcher that callers can also close as a resource.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends TaskDispatcher implements Closeable, AutoCloseable {
    static {
        // Makes class initialization fail with a NullPointerException if the inherited key is
        // null.
        TaskDispatcher.key.getClass();
    }
}
