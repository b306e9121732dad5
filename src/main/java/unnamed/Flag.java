package unnamed;

/** A boolean flag that a callback may set. */
public final class Flag {
    public boolean value;
}
