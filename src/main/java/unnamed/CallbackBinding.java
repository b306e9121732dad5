/*
 * Wraps a measure callback as a modifier element. createNode builds a node that holds the
 * callback, update moves the current callback onto an existing node, and equality and hashing both
 * depend on the callback alone.
 */
package unnamed;

final class CallbackBinding extends ModifierElement {
	
    public final MeasureCallback target;
	
    public CallbackBinding(MeasureCallback fnOnMeasuredChanged) {
        this.target = fnOnMeasuredChanged;
    }
	
    @Override
    public final ModifierNode createNode() {
        return new CallbackNode(this.target);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CallbackBinding) {
                MeasureCallback otherTarget = ((CallbackBinding) other).target;
                // This is a reference comparison, so two bindings match only when they wrap the
                // very same callback instance.
                if (this.target == otherTarget) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
	
    @Override
    public final void update(ModifierNode element) {
        CallbackNode node = (CallbackNode) element;
        MeasureCallback callback = node.callback = this.target;
        if (node.attached) {
            // An attached node has the new callback called at once with its last stored value,
            // while a detached node only stores it.
            callback.apply(node.lastValue);
        }
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
