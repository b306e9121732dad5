// Stand-in for the Compose runtime's RecomposeScopeImpl (see RestartScope).
package unnamed;

public final class RecomposeScopeImpl extends ScopeUpdate {
    /** Asks for a recomposition (of the whole content in this stand-in). */
    public void invalidate() {
        Recomposer.invalidate();
    }
}
