// Stand-in for Compose's MutatorMutex of a slider drag.
package unnamed;

public class DragMutex {
}
