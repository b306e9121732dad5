// Stand-in for Compose UI's PointerEvent (a = its changes).
package unnamed;

import java.util.Collections;
import java.util.List;

public class hm1 {
    public List a = Collections.emptyList();
}
