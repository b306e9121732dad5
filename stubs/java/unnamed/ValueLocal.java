// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ValueLocal {
    public ValueLocal(Object p0) {}
    protected ValueLocal() {}
}
