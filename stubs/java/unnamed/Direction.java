// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Direction {
    public Object value;
    public Direction(int p0) {}
    protected Direction() {}
}
