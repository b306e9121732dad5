// Stand-in for the saver's save function of the saveable-state holder (kind 15): nothing is saved.
package unnamed;

public class pu implements Acceptor {
    final byte kind;

    public pu(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope, Object value) { return null; }
}
