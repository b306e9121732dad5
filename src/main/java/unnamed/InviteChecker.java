package unnamed;

// A result box (kotlin.Result): a value, or a FailedResult holding the failure
public final class InviteChecker {
    public final Object value;

    public InviteChecker(Object value) {
        this.value = value;
    }

    // the exception of a failed result, or null
    public static Throwable check(Object result) {
        if (result instanceof InviteChecker) result = ((InviteChecker) result).value;
        return result instanceof FailedResult ? ((FailedResult) result).cause : null;
    }
}
