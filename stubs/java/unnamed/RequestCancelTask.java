// Stand-in for the coroutine that cancels a controller's pending request (written from MemberCallback).
package unnamed;

public class RequestCancelTask extends SuspendLambdaBase {
    public final Object controller;
    public final Request request;
    public final byte kind;

    public RequestCancelTask(Object controller, Request request, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.request = request;
        this.kind = kind;
    }

    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
