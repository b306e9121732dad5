// Stand-in for the saver's restore function of the saveable-state holder (kind 20): a new holder.
package unnamed;

public class f implements ChangeListener {
    final Object registry, holder;

    public f(Object registry, Object holder, byte kind) { this.registry = registry; this.holder = holder; }

    @Override
    public Object invoke(Object saved) { return new d01(registry, holder); }
}
