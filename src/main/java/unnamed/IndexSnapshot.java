/*
 * Records the index's owner and, in collection order, the ids of the nodes from IndexNode.collect
 * that the filter accepts. The result set is sized for every collected node, whether kept or not.
 */
package unnamed;

import java.util.List;

public final class IndexSnapshot {

    public final IndexSource source;
    public final ResultSet results;

    public IndexSnapshot(IndexNode index, Filter filter) {
        source = index.owner;
        List list = IndexNode.collect(4, index);
        results = new ResultSet(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IndexNode node = (IndexNode) list.get(i);
            if (filter.accept(node.id)) {
                results.add(node.id);
            }
        }
    }
}
