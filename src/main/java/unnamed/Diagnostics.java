package unnamed;

/** Reports misuse the way the code's checks do. */
public final class Diagnostics {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
