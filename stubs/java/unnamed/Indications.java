// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Indications {
    public static final CompositionLocal LOCAL = new CompositionLocal(null);
}
