package unnamed;

/** A transform and its state. */
public class Transform {
    public Object state;

    public Object coerce(Object value) {
        return value;
    }
}
