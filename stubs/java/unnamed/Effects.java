// Stand-in for the Compose runtime's LaunchedEffect / DisposableEffect entry points (renamed).
package unnamed;

public final class Effects {
    public static final RectShape rectangleShape = new RectShape();

    public static void launchedEffect(Object block, Object composer, Object key) {
        EffectRunner.remember(composer, true, block, key);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Object block, Object composer) {
        EffectRunner.remember(composer, true, block, key1, key2);
    }

    public static void disposableEffect(Object key, Object effect, Object composer) {
        EffectRunner.remember(composer, false, effect, key);
    }

    public static void disposableEffect2(Object key1, Object key2, Object effect, Object composer) {
        EffectRunner.remember(composer, false, effect, key1, key2);
    }

    public static void disposableEffectWithTarget(Object key1, Object key2, Object effect, Object composer) {
        EffectRunner.remember(composer, false, effect, key1, key2);
    }
}
