// Stand-in for Compose's TextInputService.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class InputService {
    public final AtomicReference current = new AtomicReference();
    public final PlatformInput platform;

    public InputService(PlatformInput platform) {
        this.platform = platform;
    }
}
