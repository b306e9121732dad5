// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class m12 {
    public m12(Object p0) {}
    protected m12() {}
}
