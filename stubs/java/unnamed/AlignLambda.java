// Stand-in for the arrangement alignment lambda of spaced arrangements (kind 1: start, offset 0) and
// kotlin's NoWhenBranchMatchedException throw (unreachable).
package unnamed;

public final class AlignLambda implements Acceptor {
    public final byte kind;

    public AlignLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void unreachable() {
        throw new IllegalStateException("no when branch matched");
    }
}
