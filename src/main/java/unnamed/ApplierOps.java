/*
 * Tree-editing operations on a movable current node: down and up move it, the insert, remove, move
 * and clear methods edit children, and applyChange passes current() to a block.
 */
package unnamed;

public interface ApplierOps {
    Object current();

    void down(Object node);

    void up();

    void insertTopDown(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void reset() {
    }

    default void applyChange(Acceptor block, Object param) {
        block.accept(current(), param);
    }

    void insertBottomUp(int index, Object instance);
}
