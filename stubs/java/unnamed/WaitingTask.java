// Stand-in for kotlinx.coroutines.Waiter.
package unnamed;

public interface WaitingTask {
}
