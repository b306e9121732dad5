// Stand-in for the Compose runtime's rememberComposableLambda and an arrangement under renamed names.
package unnamed;

public final class ComposeUtil {
    // TODO(B): Arrangement.Top from C once named; null means the default (top) arrangement.
    public static final VerticalArrangement ARRANGEMENT_TOP = null;

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
