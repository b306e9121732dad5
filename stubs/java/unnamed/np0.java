// Stand-in for kotlinx.coroutines' JobNode (Kotlin name).
package unnamed;

public interface np0 {
}
