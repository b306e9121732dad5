/*
 * Keeps a sheet's position on top of a Layout draggable state and offers suspend calls that move
 * it to Expanded, PartiallyExpanded or Hidden. Each move first asks the animationSpec listener
 * whether the target is allowed, and animates only when the listener returns true. animateTo then
 * drives the Layout from the current offset with one of two FloatAnimation specs. Each call
 * returns the coroutine marker while suspended, and Unit when it has finished or skipped the move.
 */
package unnamed;

import java.util.Map;

public final class SheetState {
    /**
     * Acts as a gate: it receives the target SheetValue and must return a Boolean.
     */
    public final ChangeListener animationSpec;
    public FloatAnimation currentValue;
    /**
     * This field and state hold the same Layout instance.
     */
    public final Layout anchoredDraggableState;
    public final Layout state;
    public FloatAnimation expandedAnim;
    public FloatAnimation partiallyExpandedAnim;
    public final boolean skipPartiallyExpanded;

    public SheetState(boolean skipPartiallyExpanded, Action action, Action otherAction, SheetValue initialValue, ChangeListener listener) {
        super();
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.animationSpec = listener;
        // Rejects a starting value that skipPartiallyExpanded forbids. If check returns instead of
        // throwing, throw null still stops construction with a NullPointerException.
        if (skipPartiallyExpanded && initialValue == SheetValue.PartiallyExpanded) {
            ToastUtils.check("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        this.currentValue = AnimationDefaults.INITIAL;
        Layout draggableState = new Layout(initialValue, new ActionContinuation(action, ((byte) 6)), otherAction, new AnchorChangeCallback(this, ((byte) 17)), listener);
        this.anchoredDraggableState = draggableState;
        this.state = draggableState;
        this.expandedAnim = AnimatableFactory.create();
        this.partiallyExpandedAnim = AnimatableFactory.create();
    }

    public static Object animateTo(SheetState sheetState, SheetValue target, FloatAnimation animation, SuspendLambdaBase continuation) {
        // The offset is captured before the animation begins and is passed into the AnimateToValue
        // block.
        float offset = sheetState.anchoredDraggableState.offsets.currentOffset();
        Layout state = sheetState.anchoredDraggableState;
        AnimateToValue block = new AnimateToValue(sheetState, offset, animation, null);
        Object result = state.animateTo(target, MutatePriority.Default, block, continuation);
        if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object expand(SuspendLambdaBase continuation) {
        Object result;
        if (((boolean)(Boolean) this.animationSpec.onChange(SheetValue.Expanded))) {
            result = SheetState.animateTo(this, SheetValue.Expanded, this.expandedAnim, continuation);
            if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object hide(SuspendLambdaBase continuation) {
        Object result;
        if (((boolean)(Boolean) this.animationSpec.onChange(SheetValue.Hidden))) {
            // Hide reuses partiallyExpandedAnim, so expand and show share one spec while
            // partialExpand and hide share the other.
            result = SheetState.animateTo(this, SheetValue.Hidden, this.partiallyExpandedAnim, continuation);
            if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Any value other than Hidden counts as visible, including PartiallyExpanded.
        return ((SheetValue) this.anchoredDraggableState.valueState.getValue()) != SheetValue.Hidden ? true : false;
    }

    public final Object partialExpand(SuspendLambdaBase continuation) {
        Object outcome;
        if (this.skipPartiallyExpanded) {
            // If fail returns, this method returns null rather than Unit, and no animation runs.
            ToastUtils.fail("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            outcome = null;
        }
        else {
            if (((boolean)(Boolean) this.animationSpec.onChange(SheetValue.PartiallyExpanded))) {
                Object result = SheetState.animateTo(this, SheetValue.PartiallyExpanded, this.partiallyExpandedAnim, continuation);
                if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            outcome = Unit.INSTANCE;
        }
        return outcome;
    }

    public final Object show(SuspendLambdaBase continuation) {
        // Targets PartiallyExpanded when the current anchor map contains it and Expanded
        // otherwise; expandedAnim is used in both cases.
        Map anchors = this.anchoredDraggableState.anchorsState().anchors;
        SheetValue target = SheetValue.PartiallyExpanded;
        if (!anchors.containsKey(target)) {
            target = SheetValue.Expanded;
        }

        if (((boolean)(Boolean) this.animationSpec.onChange(target))) {
            Object result = SheetState.animateTo(this, target, this.expandedAnim, continuation);
            if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
