package unnamed;

/** An iterator over a built list. */
public interface FrozenListIterator extends java.util.Iterator {
}
