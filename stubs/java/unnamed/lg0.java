// Stand-in for kotlin.jvm.internal.Lambda of arity 3 (Kotlin name) and Compose's updateChangedFlags (L).
package unnamed;

public abstract class lg0 {
    public static int L(int flags) {
        return flags;
    }

    public static void c(boolean flag, Object text, Object onOpen, Object composer, int changed) {
        // only p32 kind 2 calls it, and nothing constructs p32
    }
}
