// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Callback {
    public Callback(Object p0, byte p1) {}
    protected Callback() {}
    public Object invoke(Object p0) { return null; }
}
