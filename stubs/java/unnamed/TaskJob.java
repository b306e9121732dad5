// Stand-in for kotlinx.coroutines.Job under another name (every JobBase is one).
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskJob {
    boolean isActive();

    CancellationException getCancellationException();
}
