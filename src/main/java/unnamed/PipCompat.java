package unnamed;

/** Null check of the small-window parameter builder (API 31 setter). */
public final class PipCompat {
    public static void checkBuilder(Object builder) {
        builder.getClass();
    }
}
