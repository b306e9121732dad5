// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class DependencyTable {
    public Object count;
    public Object ctrl;
    public Object keys;
    public Object kinds;
}
