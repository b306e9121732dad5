// Stand-in for kotlinx.coroutines' Job key as NonCancellable passes it to its element base.
package unnamed;

public final class Contexts {
    public static final ContextKey EMPTY = ContextKeys.JOB;
}
