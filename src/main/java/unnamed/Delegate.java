package unnamed;

/** A delegate's target. */
public class Delegate {
    public Object target;
}
