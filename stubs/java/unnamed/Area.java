// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Area {
    public static Area EMPTY;
    public Object packedValue() { return null; }
}
