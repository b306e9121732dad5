// Stand-in for Compose's effect functions as AppHelpers.kt calls them: l = LaunchedEffect(key, block),
// f = DisposableEffect(key, effect), m = LaunchedEffect(flow, context, block).
package unnamed;

public final class au0 {
    private au0() {}

    public static void l(hj0 block, ak0 composer, Object key) { Effects.launchedEffect(block, composer, key); }
    public static void f(Object key, dj0 effect, ak0 composer) { Effects.disposableEffect(key, effect, composer); }
    public static void m(Object flow, Object context, hj0 block, ak0 composer) { Effects.launchedEffectTwoKeys(flow, context, block, composer); }
}
