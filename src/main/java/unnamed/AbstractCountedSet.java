/*
 * Set base whose size is whatever the subclass reports from count(); size() is final, so the two
 * cannot diverge.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, CollectionMarker {
    
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}
