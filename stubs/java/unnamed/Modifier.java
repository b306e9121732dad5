// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Modifier {
    public Object then(Object p0) { return null; }
}
