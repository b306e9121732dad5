// Stand-in for a piece of the Compose runtime under a renamed name (written from its callers).
package unnamed;

public class ApplyContext {
    public Object current;
    public EntryMap entries;
    public java.util.ArrayList pending = new java.util.ArrayList();
}
