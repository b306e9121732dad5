// Stand-in for a coroutine job slot (kotlinx's atomic reference to the running job).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class JobSlot {
    public final AtomicReference<Object> current = new AtomicReference<>();
}
