/*
 * Iterates read-only over either an IndexedList (kind 0) or an Object array (kind 1), depending on
 * which constructor built it. position is the index of the next element to return. remove always
 * throws, so the source can't be changed through the iterator.
 */
package unnamed;

import java.util.Iterator;

public class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Object source;
    public int position;

    public ReadOnlyIterator(IndexedList list) {
        this.kind = 0;
        this.source = list;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte kind = this.kind;
        boolean z = false;
        Object obj = this.source;
        switch (kind) {
            case 0:
                // count() is read again on every call, so a list that changes size moves the end
                // point.
                return this.position < ((IndexedList) obj).count();
            default:
                if (this.position < ((Object[]) obj).length) {
                    z = true;
                    break;
                }
                break;
        }
        return z;
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte kind = this.kind;
        Object result = null;
        Object obj = this.source;
        switch (kind) {
            case 0:
                // Checking hasNext before reading keeps get within 0 up to count minus 1.
                if (hasNext()) {
                    result = ((IndexedList) obj).get(this.position++);
                } else {
                    Errors.noSuchElement();
                }
                return result;
            default:
                try {
                    // The array path reads first and finds the end through the bounds exception.
                    // position is put back before no-such-element is reported, so a failed next
                    // leaves the iterator where it was.
                    Object[] array = (Object[]) obj;
                    int i = this.position;
                    this.position = i + 1;
                    result = array[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.position--;
                    ThrowHelper.throwNoSuchElement(e.getMessage());
                }
                return result;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both kinds reject removal with the same message.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(Object[] array) {
        this.kind = 1;
        this.source = array;
    }
}
