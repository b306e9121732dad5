package unnamed;

/** A reference to a value set later. */
public final class ValueRef {
    public Object value;
}
