// Stand-in for Compose UI's text input session as AppHelpers.updateCaret reads it (the service's current
// session and the platform input view to tell the cursor area to).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class lj2 {
    public final Service a = new Service();
    public final Input b = new Input();

    public static class Service { public final AtomicReference<Object> b = new AtomicReference<>(); }
    public static class Input { public void h(br1 rect) {} }
}
