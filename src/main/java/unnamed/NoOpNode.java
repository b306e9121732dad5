/*
 * Node visitor whose visit does nothing for any scope.
 */
package unnamed;

public final class NoOpNode extends BaseNode implements NodeVisitor {
    @Override
    public final void visit(NodeScope scope) {
        // Intentionally empty.
    }
}
