// Stand-in for the factory of the saveable-state holder (kind 11).
package unnamed;

public class v30 implements Action {
    final Object registry, holder;

    public v30(Object registry, Object holder, byte kind) { this.registry = registry; this.holder = holder; }

    @Override
    public Object invoke() { return new d01(registry, holder); }
}
