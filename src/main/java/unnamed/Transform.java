package unnamed;

/** A transform and its state. */
public class Transform {
    public MeasureScope state;

    public Object coerce(Object value) {
        return value;
    }
}
