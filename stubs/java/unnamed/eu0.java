// Stand-in for kotlin's RestrictedContinuationImpl made by createCoroutineUnintercepted: passes the block's result on.
package unnamed;

public final class eu0 extends qy {
    public eu0(py completion) {
        super((ContinuationParent) completion);
    }

    @Override
    public Object q(Object result) {
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
