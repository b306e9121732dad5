// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CoordinatorWrapper {
    public CoordinatorWrapper(Object p0) {}
    protected CoordinatorWrapper() {}
}
