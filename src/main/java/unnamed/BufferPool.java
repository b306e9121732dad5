// The file browser's reload counter (a Compose mutableIntStateOf).
package unnamed;

public class BufferPool extends IntState {
    public BufferPool(int value) {
        super(value);
    }

    public Integer current() {
        return getIntValue();
    }
}
