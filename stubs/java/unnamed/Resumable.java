// Stand-in for kotlin.coroutines.Continuation under another name.
package unnamed;

public interface Resumable extends ContinuationParent {
}
