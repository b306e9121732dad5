// Stand-in for kotlinx.coroutines.sync.MutexImpl's owner field and its updater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class MutexState {
    public volatile Object owner;
    public static final AtomicReferenceFieldUpdater<MutexState, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(MutexState.class, Object.class, "owner");
}
