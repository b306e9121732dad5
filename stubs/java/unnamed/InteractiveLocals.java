// Stand-in for material's LocalMinimumInteractiveComponentSize under a renamed name.
package unnamed;

public final class InteractiveLocals {
    public static final CompositionLocal minimumTouchTarget = new CompositionLocal(null);
}
