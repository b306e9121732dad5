// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CallbackNode {
    public Object attached;
    public Object callback;
    public Object lastValue;
    public CallbackNode(Object p0) {}
    protected CallbackNode() {}
}
