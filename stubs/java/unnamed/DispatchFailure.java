// Stand-in for kotlinx.coroutines.DispatchException.
package unnamed;

public class DispatchFailure extends RuntimeException {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
