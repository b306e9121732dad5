// Stand-in for a lazy-list key lambda under a renamed name: index -> key of the list's item.
package unnamed;

import java.util.List;

public class c9 implements ChangeListener {
    final ChangeListener key;
    final List list;
    final byte kind;

    public c9(ChangeListener key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
