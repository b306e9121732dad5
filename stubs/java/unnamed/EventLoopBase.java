// Stand-in for kotlinx.coroutines.EventLoopImplBase (the thread it runs on).
package unnamed;

public abstract class EventLoopBase {
    public abstract Thread getThread();
}
