// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CallbackNode extends ModifierNode {
    public boolean attached;
    public MeasureCallback callback;
    public Object lastValue;
    public CallbackNode(Object p0) {}
    protected CallbackNode() {}
}
