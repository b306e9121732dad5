// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CompatBuilder {
    public Object setOverriddenInsets(Object p0) { return null; }
    public Object setRootData(Object p0) { return null; }
    public Object setRootFlags(Object p0) { return null; }
    public Object setRootInsets(Object p0) { return null; }
}
