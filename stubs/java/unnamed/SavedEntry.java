// Stand-in for a piece of AndroidX (activity/lifecycle/saved state) under a renamed name (written from its callers).
package unnamed;

public class SavedEntry {
    public Object value;
    public int version;
}
