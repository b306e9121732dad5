// Stand-in for kotlinx.coroutines.CoroutineScope (Kotlin name).
package unnamed;

public interface oy {
    ExecutionContext context();
}
