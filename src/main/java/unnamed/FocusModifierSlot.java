/*
 * Builds the modifier chain for a focusable element. It recalls one FocusHolder kept in the
 * composer's slot and applies the style through that holder. It then appends a FocusModifier that
 * carries the enabled and focused flags, the shape and the scope.
 */
package unnamed;

public final class FocusModifierSlot implements ComposeSlot {
    public final Style style;
    public final boolean enabled;
    public final boolean focused;
    public final ShapeSpec shape;
    public final Action scope;

    public FocusModifierSlot(Action scope, Style style, ShapeSpec shape, boolean enabled, boolean focused) {
        this.style = style;
        this.enabled = enabled;
        this.focused = focused;
        this.shape = shape;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object target, Object composerValue, Object flags) {
        ModifierChain modifier = (ModifierChain) target;
        Canvas2 composer = (Canvas2) composerValue;
        ((Number) flags).intValue();
        // This group must be closed by the matching endGroup before the method returns, so every
        // path through the body ends at the endGroup call below.
        composer.startGroup(-1525724089);
        Object remembered = composer.nextSlot();
        // The EMPTY marker means no holder was stored yet, so one is created and saved. Later
        // calls reuse it, and the style and the focus modifier then share the same holder across
        // invocations.
        if (remembered == Markers.EMPTY) {
            remembered = new FocusHolder();
            composer.updateSlot(remembered);
        }
        FocusHolder holder = (FocusHolder) remembered;
        ModifierChain styled = StyleUtils.styled(holder, style);
        ShapeSpec shape = this.shape;
        Action scope = this.scope;
        boolean enabled = this.enabled;
        boolean focused = this.focused;
        ModifierChain combined = styled.then(new FocusModifier(enabled, holder, null, false, focused, shape, scope));
        composer.endGroup(false);
        return combined;
    }
}
