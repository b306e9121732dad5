// Stand-in for stateIn's sharing coroutine: keeps the state at the upstream flow's values.
package unnamed;

public class e70 implements Acceptor {
    final Object started, upstream, state, initial;

    public e70(Object started, Object upstream, Object state, Object initial, Object completion) {
        this.started = started; this.upstream = upstream; this.state = state; this.initial = initial;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return mo2.a; // TODO(C) collect upstream into state (no caller reaches AppHelpers.stateInScope yet)
    }
}
