// Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf); a changed write recomposes.
package unnamed;

public class IntState {
    public volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int v) {
        if (v == value) return;
        value = v;
        Recomposer.invalidate();
    }

    public int value() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object v) {
        setIntValue(((Number) v).intValue());
    }
}
