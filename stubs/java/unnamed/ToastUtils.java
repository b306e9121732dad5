// Stand-in for kotlin's precondition/throw helpers (check, require, error, NoWhenBranchMatchedException, ...);
// an instance is the arrangement alignment lambda (kind 1: start, offset 0) of spaced arrangements.
package unnamed;

public final class ToastUtils implements Acceptor {
    public final byte kind;

    public ToastUtils(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkOpen(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwClosed(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void show(String message) {
        throw new IllegalStateException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void showError() {
        throw new IllegalStateException();
    }

    public static void showUnknown() {
        throw new IllegalStateException();
    }

    public static void noBranch() {
        throw new IllegalStateException("no when branch matched");
    }

    public static void noWhenBranch() {
        throw new IllegalStateException("no when branch matched");
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
