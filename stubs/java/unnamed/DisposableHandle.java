// Stand-in for kotlinx.coroutines.DisposableHandle.
package unnamed;

public interface DisposableHandle extends m50 {
}
