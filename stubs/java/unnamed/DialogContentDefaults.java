// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class DialogContentDefaults {
    public static Object DEFAULT_CONTENT;
}
