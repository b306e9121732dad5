// Stand-in for the Compose runtime's slot table: one group of the composition tree.
package unnamed;

import java.util.ArrayList;

public final class CompGroup {
    final int key;
    final Object dataKey;
    final ArrayList<Object> slots = new ArrayList<>();
    ArrayList<CompGroup> children = new ArrayList<>();
    ViewNode node;
    RecomposeScopeImpl scope;

    CompGroup(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }

    /** Adds the nodes that stand for this group in its parent node (itself, or its children's). */
    void collectNodes(ArrayList<ViewNode> out) {
        if (node != null) {
            out.add(node);
            return;
        }
        for (CompGroup c : children) c.collectNodes(out);
    }

    /** The group leaves the composition: remembered observers are forgotten, last first. */
    void discard(ArrayList<RememberObserver> forgotten) {
        for (int i = children.size() - 1; i >= 0; i--) children.get(i).discard(forgotten);
        for (int i = slots.size() - 1; i >= 0; i--) {
            if (slots.get(i) instanceof RememberObserver) forgotten.add((RememberObserver) slots.get(i));
        }
        slots.clear();
        children.clear();
    }
}
