// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class OffsetNode extends BaseNode {
    public Object offset;
    public boolean rtlAware;
}
