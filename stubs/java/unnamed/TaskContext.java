// Stand-in for kotlin.coroutines.CoroutineContext under another name.
package unnamed;

public interface TaskContext extends CoroutineContext {
}
