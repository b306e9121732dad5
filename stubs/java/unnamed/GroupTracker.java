// Stand-in for a Compose runtime internal kept by the composer (the current recompose scope).
package unnamed;

public class GroupTracker {
    public ScopeEntry scope;
    public boolean enabled = true;
}
