// Stand-in for the saveable-state holder AppHelpers.provideSavedState provides (registry and holder).
package unnamed;

public class d01 {
    public final Object registry, holder;

    public d01(Object registry, Object holder) { this.registry = registry; this.holder = holder; }
}
