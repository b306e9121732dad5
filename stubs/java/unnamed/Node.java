// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Node {
    public Object resolve() { return null; }
}
