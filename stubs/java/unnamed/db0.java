// Stand-in for kotlinx.coroutines.CompletedExceptionally (Kotlin name).
package unnamed;

public final class db0 extends FailedResult {
    public final Object state;
    public final np0 node;

    public db0(Object state, np0 node, Throwable cause) {
        super(cause);
        this.state = state;
        this.node = node;
    }
}
