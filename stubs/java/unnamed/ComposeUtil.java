// Stand-in for the Compose runtime's rememberComposableLambda and an arrangement under renamed names.
package unnamed;

public final class ComposeUtil {
    // Arrangement.Top: null, the default that C's GroupPolicy lays out (no gravity).
    public static final VerticalArrangement ARRANGEMENT_TOP = null;

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
