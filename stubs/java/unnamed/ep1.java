// Stand-in for the initializer of the remembered saveable-state map (kind 5).
package unnamed;

public class ep1 implements Action {
    final byte kind;

    public ep1(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() { return new cx1(); }
}
