// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Binding {
    public Binding(Object p0, Object p1) {}
    protected Binding() {}
}
