// Stand-in for kotlinx.coroutines.DispatchException: a failure thrown by a dispatcher, unwrapped to its cause.
package unnamed;

public class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
