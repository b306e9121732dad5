// Stand-in for kotlin.sequences.SequencesKt (take, toList); a sequence is an Iterable here.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SequenceUtils {
    public static Iterable<Object> take(Object sequence, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        Iterable<?> source = (Iterable<?>) sequence;
        return () -> new Iterator<Object>() {
            final Iterator<?> it = source.iterator();
            int left = n;

            public boolean hasNext() {
                return left > 0 && it.hasNext();
            }

            public Object next() {
                if (left-- <= 0) throw new NoSuchElementException();
                return it.next();
            }
        };
    }

    public static List toList(Iterable<?> sequence) {
        ArrayList out = new ArrayList();
        for (Object o : sequence) out.add(o);
        return out;
    }
}
