// Stand-in for Compose's mutableIntStateOf used as a reload counter (written from its callers).
package unnamed;

public class BufferPool extends IntState {
    public BufferPool(int value) {
        super(value);
    }

    public Integer current() {
        return getIntValue();
    }
}
