// Stand-in for kotlin.Result.Failure and kotlinx.coroutines.CompletedExceptionally: a failed outcome holding its cause.
package unnamed;

public class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ")";
    }
}
