// Stand-in for kotlinx.coroutines' ChildHandleNode-like job whose childCancelled asks isRecoverable.
package unnamed;

public class CancellableJob {
    public final ParentJob parent;

    public CancellableJob(ParentJob parent) {
        this.parent = parent;
    }

    public boolean isRecoverable(Throwable th) {
        return true;
    }
}
