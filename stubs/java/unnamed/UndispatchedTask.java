// Stand-in for kotlinx.coroutines.UndispatchedCoroutine (thread-context bookkeeping; none is kept here).
package unnamed;

public interface UndispatchedTask {
    boolean clearThreadContext();
}
