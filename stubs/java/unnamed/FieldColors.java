// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class FieldColors {
    public FieldColors copy(Object... colors) { return this; }
}
