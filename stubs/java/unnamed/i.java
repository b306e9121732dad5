// Stand-in for produceState's effect (kind 18): runs the producer on the state.
package unnamed;

public class i implements Acceptor {
    final Object producer, state;

    public i(Object producer, Object state, Object completion, byte kind) { this.producer = producer; this.state = state; }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((hj0) producer).e(state, continuation);
    }
}
