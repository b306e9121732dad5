// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Filter {
    public boolean accept(Object p0) { return false; }
}
