/*
 * A pointer-input handler in which the kind byte selects which ActionContinuation variant wraps
 * the stored block before PointerInputHelpers.run is called with the scope and completion. A
 * suspension marker is passed back unchanged so the caller suspends; any other result becomes
 * Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputDispatcher implements PointerInputEventHandler {

    public final byte kind;

    public final Action block;

    public PointerInputDispatcher(Action block, byte kind) {
        super();
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(final PointerInputScope $this$pointerInput, final Continuation $completion) {
        byte b = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Action block = this.block;
        // Kind 0 maps to variant 2, kind 1 to variant 3, and every other kind to variant 7; the
        // null arguments and the final 7 are the same in all three branches.
        switch (b) {
            case 0: {
                Object result = PointerInputHelpers.run($this$pointerInput, null, null, null, new ActionContinuation(block, (byte) 2), $completion, 7);
                return result == suspended ? result : unit;
            }
            case 1: {
                Object result = PointerInputHelpers.run($this$pointerInput, null, null, null, new ActionContinuation(block, (byte) 3), $completion, 7);
                return result == suspended ? result : unit;
            }
            default: {
                Object result = PointerInputHelpers.run($this$pointerInput, null, null, null, new ActionContinuation(block, (byte) 7), $completion, 7);
                return result == suspended ? result : unit;
            }
        }
    }
}
