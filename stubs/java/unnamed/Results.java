// Stand-in for kotlin.Result helpers (createFailure, recoverResult).
package unnamed;

public final class Results {
    public static FailedResult failure(Throwable th) {
        return new FailedResult(th);
    }

    public static Object recoverResult(Object state) {
        return state;
    }
}
