// The call overlay's saved height and drag offset, dp (a Compose mutableFloatStateOf).
package unnamed;

public class HeightState extends da1 implements MutableFloat {
    public HeightState(float value) { super(value); }

    @Override
    public float get() { return getFloatValue(); }

    @Override
    public void set(float value) { setFloatValue(value); }

    public float getFloatValue() { return ((Number) getValue()).floatValue(); }

    public void setFloatValue(float value) { setValue(value); }
}
