// One chat's message log: a list with its size in count (written from ServerConnectTask and ChatStore users).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class MessageBuffer extends ArrayList {
    public int count;

    public boolean add(Object o) {
        boolean r = super.add(o);
        count = size();
        return r;
    }

    public void add(int index, Object o) {
        super.add(index, o);
        count = size();
    }

    public boolean addAll(Collection c) {
        boolean r = super.addAll(c);
        count = size();
        return r;
    }

    public boolean addAll(int index, Collection c) {
        boolean r = super.addAll(index, c);
        count = size();
        return r;
    }

    public Object remove(int index) {
        Object r = super.remove(index);
        count = size();
        return r;
    }

    public boolean remove(Object o) {
        boolean r = super.remove(o);
        count = size();
        return r;
    }

    public Object removeFirst() {
        return remove(0);
    }

    public void clear() {
        super.clear();
        count = 0;
    }
}
