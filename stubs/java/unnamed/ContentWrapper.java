// Stand-in for CompositionLocalProvider(value) { content }.
package unnamed;

public abstract class ContentWrapper {
    public static void provide(Object value, Object content, Object composer, int changed) {
        ak0 c = (ak0) composer;
        c.startProviders(value);
        Fn.call2(content, composer, 0);
        c.endProviders();
    }
}
