// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class OffsetNode {
    public Object offset;
    public Object rtlAware;
}
