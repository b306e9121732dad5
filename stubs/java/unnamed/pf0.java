// Stand-in for a restartable composable (Kotlin name) re-run by its restart lambda: it composes its content.
package unnamed;

public final class pf0 {
    public static void c(wt content, Object composer, int changed) {
        content.c(ag0.a, composer, 6); // TODO(A): the container this composable drew around its content
    }
}
