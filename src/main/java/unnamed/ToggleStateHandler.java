/*
 * Keeps a text field's pressed state, input session, cursor visibility and selection in step with
 * changes in interaction state. Work happens only when the incoming active flag differs from
 * state.isPressed(); otherwise the call just returns the unit value. The new flag is written to
 * state.dragged first, and isPressed() is read only after that write to choose between starting
 * and stopping input.
 */
package unnamed;

public final class ToggleStateHandler implements ChangeListener {
    public final ToggleState state;
    public final boolean enabled;
    public final boolean readOnly;
    public final InputService inputService;
    public final TextValue textValue;
    public final InputOptions inputOptions;
    public final OffsetMapper offsetMapper;
    public final SelectionManager selectionManager;
    public final TaskScope scope;
    public final ScrollRequester scrollRequester;

    public ToggleStateHandler(ToggleState state, boolean enabled, boolean readOnly, InputService inputService, TextValue textValue, InputOptions inputOptions, OffsetMapper offsetMapper, SelectionManager selectionManager, TaskScope scope, ScrollRequester scrollRequester) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.inputService = inputService;
        this.textValue = textValue;
        this.inputOptions = inputOptions;
        this.offsetMapper = offsetMapper;
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.scrollRequester = scrollRequester;
    }

    @Override // unnamed.ChangeListener
    public final Object invoke(Object obj) {
        InteractionState interactionState = (InteractionState) obj;
        ToggleState state = this.state;
        // z is true only when the pressed flag and the new active flag disagree; equal values mean
        // nothing changed and the whole block is skipped.
        boolean z = state.isPressed() != interactionState.isActive();
        UnitValue unit = UnitValue.INSTANCE;
        if (z) {
            boolean isDragged = interactionState.isActive();
            state.dragged.setValue(isDragged);
            boolean pressed = state.isPressed();
            TextValue textValue = this.textValue;
            OffsetMapper offsetMapper = this.offsetMapper;
            // Input starts only when pressed, enabled and not read-only all hold; if any one
            // fails, input is stopped instead, so a read-only field never opens an input session
            // here.
            if (!pressed || !this.enabled || this.readOnly) {
                ArrayUtils.stopInput(state);
            } else {
                ArrayUtils.startInput(this.inputService, state, textValue, this.inputOptions, offsetMapper);
            }
            if (interactionState.isActive()) {
                // Bringing the cursor into view needs a layout, so with no layout result yet the
                // coroutine is not launched at all.
                LayoutResult layoutResult = state.layoutResult();
                if (layoutResult != null) {
                    Coroutines.launch(this.scope, null, new CoroutineBlock(this.scrollRequester, textValue, state, layoutResult, offsetMapper, null, (byte) 2), 3);
                }
            }
            if (!interactionState.isActive()) {
                // Becoming inactive always drops the current selection.
                this.selectionManager.deselect(null);
            }
        }
        return unit;
    }
}
