// Stand-in for a lazy-list content-type lambda under a renamed name: every item has no content type.
package unnamed;

import java.util.List;

public class zn implements ChangeListener {
    final List list;
    final byte kind;

    public zn(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
