// Stand-in for the coroutine that brings a focused text field into view (nothing to scroll here).
package unnamed;

public class CoroutineBlock extends SuspendLambdaBase {
    public CoroutineBlock(ScrollRequester requester, TextValue value, ToggleState state, LayoutResult layout, OffsetMapper mapper, ContinuationParent completion, byte kind) {
        super(2, completion);
    }

    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
