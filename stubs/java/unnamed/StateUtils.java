// Stand-in for the Compose runtime's state helpers (mutableStateOf, rememberSaveable, rememberUpdatedState).
package unnamed;

public final class StateUtils {
    public static da1 mutableStateOf(Object value) {
        return new da1(value);
    }

    public static da1 mutableStateOf(boolean value) {
        return new da1(value);
    }

    public static da1 mutableStateOf(int value) {
        return new da1(value);
    }

    public static da1 mutableStateOf(float value) {
        return new da1(value);
    }

    public static Object rememberSaveable(Object[] keys, Object init, Object composer, int changed) {
        return SaveableEntry.remember(keys, init, composer);
    }

    /** remember { mutableStateOf(value) } with value written on every pass. */
    public static da1 rememberUpdatedState(Object value, Object composer) {
        ak0 c = (ak0) composer;
        Object s = c.rememberedValue();
        if (!(s instanceof da1)) {
            s = new da1(value);
            c.updateRememberedValue(s);
        }
        ((da1) s).held = value;
        return (da1) s;
    }

    public static da1 rememberUpdatedState(float value, Object composer) {
        return rememberUpdatedState((Object) value, composer);
    }

    public static da1 rememberUpdatedState(int value, Object composer) {
        return rememberUpdatedState((Object) value, composer);
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
