// Stand-in for a restartable composable (Kotlin name) re-run by its restart lambda: it composes its content.
package unnamed;

public final class u3 {
    public static void d(wt content, Object composer, int changed) {
        content.c(ag0.a, composer, 6); // TODO(A): the container this composable drew around its content
    }
}
