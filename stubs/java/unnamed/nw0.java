// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class nw0 {
    public static final nw0 Ltr = new nw0();
}
