// Stand-in for Compose's mutableFloatStateOf (a write schedules recomposition).
package unnamed;

public class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float value() {
        return value;
    }

    public float getFloatValue() {
        return value;
    }

    public float getValue() {
        return value;
    }

    public void set(float v) {
        if (v != value) {
            value = v;
            Recomposer.invalidate();
        }
    }
}
