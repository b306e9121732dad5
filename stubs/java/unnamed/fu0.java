// Stand-in for kotlin's ContinuationImpl made by createCoroutineUnintercepted with a context: passes the result on.
package unnamed;

public final class fu0 extends qy {
    public final lz context;

    public fu0(py completion, lz context) {
        super((ContinuationParent) completion);
        this.context = context;
    }

    @Override
    public ExecutionContext getContext() {
        return (ExecutionContext) context;
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
