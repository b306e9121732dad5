// Stand-in for kotlinx.coroutines.CoroutineScope: context() is coroutineContext.
package unnamed;

public interface TaskScope extends oy {
}
