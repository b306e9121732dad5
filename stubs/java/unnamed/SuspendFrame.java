// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under another name.
package unnamed;

public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(ContinuationParent completion) {
        super(completion);
    }
}
