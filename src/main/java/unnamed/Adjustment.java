package unnamed;

/** Reports misuse of keys. */
public class Adjustment {
    public static void reportMisuse(String prefix, Object key, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
