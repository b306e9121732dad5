// Stand-in for kotlinx.coroutines.flow.SharingStarted (Kotlin name).
package unnamed;

public interface ma2 {
}
