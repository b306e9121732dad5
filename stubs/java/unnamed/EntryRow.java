// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class EntryRow {
    public EntryRow(Object p0, Object p1, Object p2, Object p3) {}
    protected EntryRow() {}
}
