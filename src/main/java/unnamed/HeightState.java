// The call overlay's saved height and drag offset, dp (a Compose mutableFloatStateOf).
package unnamed;

public class HeightState extends da1 {
    public HeightState(float value) { super(value); }

    public float getFloatValue() { return ((Number) getValue()).floatValue(); }

    public void setFloatValue(float value) { setValue(value); }
}
