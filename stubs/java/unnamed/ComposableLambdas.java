// Stand-in for the Compose runtime's composableLambda(...) (rememberComposableLambda) and an arrangement, renamed.
package unnamed;

public final class ComposableLambdas {
    // Arrangement.Start: null, the default that C's GroupPolicy lays out (no gravity).
    public static final Object startArrangement = null;

    /** remember { ComposableLambda(key, block) } with the block updated every pass. */
    static ComposableBlock remember(int key, Object block, Object composer) {
        ak0 c = (ak0) composer;
        Object o = c.rememberedValue();
        if (!(o instanceof ComposableBlock)) {
            o = new ComposableBlock(key, true, block);
            c.updateRememberedValue(o);
        }
        ((ComposableBlock) o).block = block;
        return (ComposableBlock) o;
    }

    public static ComposableBlock composableLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }
}
