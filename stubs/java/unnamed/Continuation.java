// Stand-in for kotlin.coroutines.Continuation under a renamed name (A's continuation contract).
package unnamed;

public interface Continuation extends ContinuationParent {
}
