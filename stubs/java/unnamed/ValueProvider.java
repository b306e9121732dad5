// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ValueProvider {
    public ValueProvider(Object p0, Object p1) {}
    protected ValueProvider() {}
}
