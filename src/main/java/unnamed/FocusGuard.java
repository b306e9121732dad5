/*
 * Change listener used during a focus search. Kind 0 searches the current node's children for a
 * given child, and any other kind searches beyond a previously focused area. In both cases, if the
 * active focus owner is no longer focusedNode it returns TRUE right away. Otherwise it runs the
 * search and returns its result, or null when nothing was found and the event is still active.
 */
package unnamed;

public final class FocusGuard implements ChangeListener {

    public final byte kind;
    public final FocusNode focusedNode;
    public final FocusNode currentNode;
    public final Object target;
    public final byte type;
    public final NodePredicate isEnabled;

    public FocusGuard(FocusNode focusedNode, FocusNode currentNode, Object target, int type, NodePredicate isEnabled, byte kind) {
        this.kind = kind;
        this.focusedNode = focusedNode;
        this.currentNode = currentNode;
        this.target = target;
        // The int direction is stored narrowed to a byte and passed to both searches.
        this.type = (byte) type;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object apply(Object event) {
        Boolean result = null;
        switch (kind) {
            case 0: {
                FocusNode child = (FocusNode) this.target;
                FocusEvent focusEvent = (FocusEvent) event;

                FocusNode owner = ((FocusOwner) MathUtils.requireOwner(currentNode).getFocusOwner()).activeNode();
                if (focusedNode != owner) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = ContentHelper.searchChildren(currentNode, child, type, isEnabled);
                    // Found gives TRUE, not found with an inactive event gives FALSE, and not
                    // found with an active event leaves the result null.
                    if (found || !focusEvent.isActive()) {
                        result = found;
                    }
                }
                return result;
            }
            default: {
                Area previouslyFocused = (Area) this.target;
                FocusEvent focusEvent = (FocusEvent) event;

                FocusNode owner = ((FocusOwner) MathUtils.requireOwner(currentNode).getFocusOwner()).activeNode();
                if (focusedNode != owner) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = FocusSearch.searchBeyond(type, isEnabled, currentNode, previouslyFocused);
                    // Same three outcomes as kind 0, using the area search instead of the child
                    // search.
                    if (found || !focusEvent.isActive()) {
                        result = found;
                    }
                }
                return result;
            }
        }
    }
}
