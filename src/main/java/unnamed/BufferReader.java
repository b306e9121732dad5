/*
 * Declares a single read call that takes an IntBounds buffer, a long position and a length, and
 * returns an int.
 */
package unnamed;

public interface BufferReader {
    int read(IntBounds buffer, long position, int length);
}
