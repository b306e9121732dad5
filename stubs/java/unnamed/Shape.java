// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Shape {
    public Object setColor(long p0) { return null; }
}
