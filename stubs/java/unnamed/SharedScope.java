// Stand-in for kotlinx.coroutines.GlobalScope (no job, Dispatchers.DEFAULT).
package unnamed;

public final class SharedScope implements TaskScope {
    public static final SharedScope INSTANCE = new SharedScope();
    private static final ja0 CONTEXT = ja0.e.plus(Dispatchers.DEFAULT);

    @Override
    public ExecutionContext context() {
        return CONTEXT;
    }
}
