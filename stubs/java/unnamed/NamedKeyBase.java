// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NamedKeyBase {
    public NamedKeyBase(Object p0, byte p1) {}
    protected NamedKeyBase() {}
}
