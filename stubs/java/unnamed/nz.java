// Stand-in for kotlinx.coroutines.CoroutineDispatcher (Kotlin name): the context's continuation interceptor.
package unnamed;

public abstract class nz extends ContextElement {
    public nz() {
        super(ContextKeys.INTERCEPTOR);
    }

    public abstract void dispatch(lz context, Runnable block);
}
