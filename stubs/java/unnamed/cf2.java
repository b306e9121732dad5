// Stand-in for Compose UI's AwaitPointerEventScope as AppHelpers.waitForRelease reads it: i.w.a is the
// current event's change list, a(pass) the next event (the stand-in delivers no pointer events).
package unnamed;

import java.util.Collections;
import java.util.List;

public class cf2 {
    public final Handler i = new Handler();

    public static class Handler { public final Event w = new Event(); }
    public static class Event { public List a = Collections.emptyList(); }

    public Object a(im1 pass) { return new hm1(); }
}
