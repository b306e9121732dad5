/*
 * One method taking a ProducerScope and a ProducerContinuation, returning an Object.
 */
package unnamed;

public interface ValueProducer {
    public abstract Object produce(ProducerScope producerScope, ProducerContinuation continuation);
}
