// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
