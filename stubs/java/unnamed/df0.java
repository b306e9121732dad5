// Stand-in for kotlinx.coroutines.flow.Flow (Kotlin name).
package unnamed;

public interface df0 extends ValueFlow {
}
