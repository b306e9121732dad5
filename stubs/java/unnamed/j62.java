// Stand-in for a restartable composable (Kotlin name) re-run by its restart lambda: it composes its content.
package unnamed;

public final class j62 {
    public static void a(wt content, Object composer, int changed) {
        content.c(ag0.a, composer, 6); // TODO(A): the container this composable drew around its content
    }
}
