// Stand-in for a restartable composable (Kotlin name): AppHelpers.provideSavedState, re-run by its restart
// lambda p3 kind 3.
package unnamed;

public final class pf0 {
    public static void c(wt content, Object composer, int changed) {
        AppHelpers.provideSavedState(content, (ak0) composer, changed);
    }
}
