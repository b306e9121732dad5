// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Completer {
    public Object cancel(Object p0) { return null; }
}
