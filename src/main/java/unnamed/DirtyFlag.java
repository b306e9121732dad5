package unnamed;

/** A boolean that says a value must be recomputed. */
public class DirtyFlag {
    public boolean value;
}
