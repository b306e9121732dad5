// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ViewStateStore {
    public static AttachState get(Object p0) { return null; }
}
