// Stand-in for the Compose runtime's rememberSaveable entry point (renamed).
package unnamed;

public final class Saveables {
    public static Object rememberSaveable(Object[] keys, Object init, Object composer, int changed) {
        return SaveableEntry.remember(keys, init, composer);
    }
}
