// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Block {
    public Block(Object p0, byte p1) {}
    protected Block() {}
}
