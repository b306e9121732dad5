// Stand-in for the Compose runtime's rememberComposableLambda (h6.B) under a renamed name.
package unnamed;

public final class h6 {
    public static ComposableBlock B(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
