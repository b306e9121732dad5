// Stand-in for kotlin.coroutines.CoroutineContext: every context object (ja0) is an ExecutionContext.
package unnamed;

public interface ExecutionContext extends TaskContext, JobContext {
}
