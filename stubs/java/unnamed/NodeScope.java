// Stand-in for Compose's modifier-node scope (lookahead flag).
package unnamed;

public interface NodeScope {
    default boolean isLookingAhead() {
        return false;
    }
}
