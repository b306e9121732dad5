// Stand-in for kotlin's listOf(element) as the lifecycle adapter cache uses it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ByteArrayBuilder {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
