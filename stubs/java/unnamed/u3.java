// Stand-in for a restartable composable (Kotlin name) re-run by its restart lambda: it composes its content.
package unnamed;

public final class u3 {
    public static void d(wt content, Object composer, int changed) {
        // Only p3 kinds 0/4 call this and nothing constructs those kinds (AppHelpers.kt makes kind 3 only):
        // the content is composed without the container it had.
        content.c(ag0.a, composer, 6);
    }
}
