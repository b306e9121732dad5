// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda body run inside its own group.
package unnamed;

public class wt extends SlotContent implements ComposeSlot, Acceptor, Slot, ContentSlot {
    public final int key;
    public final boolean tracked;
    public Object block;

    public wt(int key, boolean tracked, Object block) {
        super();
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** (composer, changed) */
    @Override
    public Object e(Object composer, Object changed) {
        ak0 c = (ak0) composer;
        c.startGroup(key);
        Object r = Fn.call2(block, c, changed);
        c.endGroup();
        return r;
    }

    /** (scope, composer, changed) */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ak0 c = (ak0) composer;
        c.startGroup(key);
        Object r = Fn.call3(block, scope, c, changed);
        c.endGroup();
        return r;
    }

    public final Object c(Object scope, Object composer, int changed) {
        return invoke(scope, composer, (Object) changed);
    }

    @Override
    public final Object invoke(Object composer, int changed) {
        return e(composer, changed);
    }

    @Override
    public final Object invokeScoped(Object scope, Object composer, Integer changed) {
        return invoke(scope, composer, (Object) changed);
    }

    /** Bodies with more parameters (e.g. (label, flag, scope, ..., composer, changed)). */
    public final Object render(Object a, Object b, Object c, Object d, Object e, Object composer, int changed) {
        ak0 k = (ak0) composer;
        k.startGroup(key);
        Object r = Fn.callN(block, a, b, c, d, e, composer, changed);
        k.endGroup();
        return r;
    }
}
