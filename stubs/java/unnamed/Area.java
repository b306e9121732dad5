// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Area {
    public static final Area EMPTY = new Area();
    public long packedValue() { return 0; }
}
