// Stand-in for kotlinx.coroutines.flow.Flow (Kotlin name).
package unnamed;

public interface p1 extends ValueFlow {
}
