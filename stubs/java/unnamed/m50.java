// Stand-in for kotlinx.coroutines.DisposableHandle (Kotlin name).
package unnamed;

public interface m50 {
    void dispose();
}
