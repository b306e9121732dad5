// Stand-in for kotlin.ResultKt.throwOnFailure.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof FailedResult) {
            throw Jobs.<RuntimeException>sneaky(((FailedResult) result).cause);
        }
    }
}
