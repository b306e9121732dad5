// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DialogContentDefaults {
    public static final hj0 DEFAULT_CONTENT = (hj0) (c, ch) -> mo2.a;
}
