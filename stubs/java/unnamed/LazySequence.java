// Stand-in for kotlin.sequences.Sequence implementations (a Sequence is an Iterable here); kind 3 maps
// the source through a Function1 (TransformingSequence).
package unnamed;

import java.util.Iterator;

public class LazySequence implements Iterable<Object> {
    public final Object source;
    public final Object function;
    public final byte kind;

    public LazySequence(Object source, Object function, byte kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> it = ((Iterable<?>) source).iterator();
        return new Iterator<Object>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Object next() {
                return ((dj0) function).f(it.next());
            }
        };
    }
}
