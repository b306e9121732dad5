// Stand-in for an indexed read-only collection read by ReadOnlyIterator.
package unnamed;

public interface IndexedList {
    int count();

    Object get(int index);
}
