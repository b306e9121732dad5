// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Direction {
    public byte value;
    public Direction(int p0) {}
    protected Direction() {}
}
