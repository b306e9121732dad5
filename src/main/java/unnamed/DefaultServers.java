package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list
public abstract class DefaultServers {
    public static final List EMPTY = Collections.emptyList();
    public static final List emptyList = EMPTY;
    public static final List servers = EMPTY;
}
