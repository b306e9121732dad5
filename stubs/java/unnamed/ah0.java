// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ah0 {
    public static final ah0 ActiveParent = new ah0();
    public static final ah0 Inactive = new ah0();
    public boolean a() { return false; }
}
