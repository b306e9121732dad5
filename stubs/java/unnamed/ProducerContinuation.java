// Stand-in for the continuation of a slider's input producer (type only).
package unnamed;

public interface ProducerContinuation extends ContinuationParent {
}
