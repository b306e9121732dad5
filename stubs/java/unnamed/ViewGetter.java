// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ViewGetter {
    public static View getView(Object p0) { return null; }
}
