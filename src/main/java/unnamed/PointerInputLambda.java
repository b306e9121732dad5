/*
 * Adapts ten different pointer-input behaviours to one PointerInputEventHandler. The kind byte
 * chooses the behaviour, and the one target object captured at construction feeds it. Each branch
 * casts target to the type that branch expects, builds a gesture or suspend block around it, and
 * hands that block with the scope and continuation to a helper. A branch returns the helper's
 * result when it is the COROUTINE_SUSPENDED marker, so the caller suspends; otherwise it returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Kind and target must be paired consistently: invoke casts target according to kind, and a
 * mismatch fails with ClassCastException.
 */
public final class PointerInputLambda implements PointerInputEventHandler {
    /**
     * Values 0 to 8 select their own branch; any other value falls to the default branch, which
     * expects an ItemState.
     */
    public final byte kind;
    public final Object target;


    /**
     * The constructor takes target first and the kind byte second.
     */
    public PointerInputLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }


    @Override
    public final Object invoke(PointerScope scope, ContinuationParent continuation) {
        switch (this.kind) {
            case 0: {
                TopBarState topBarState = (TopBarState) this.target;
                Object obj = AppHelpers.runSuspend(scope, new PointerSuspend(topBarState, null, (byte) 0), continuation);
                return obj == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            }
            case 1: {
                ByteTagFunction tagFunction = new ByteTagFunction((byte) 12);
                MutableState state = (MutableState) this.target;
                // Branches 1, 3 and 5 differ only in which GestureDetectors.detect slots receive a
                // handler; the other slots stay null, and the last int argument is passed as
                // given.
                Object obj2 = GestureDetectors.detect(scope, null, tagFunction, null, new DragHandler(state, (byte) 7), continuation, 5);
                return obj2 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            }
            case 2: {
                StateHolder focusGroup = (StateHolder) this.target;
                // Branch 2 and the default branch put the scope inside their action object and run
                // it through CharClassifier.runScoped, rather than passing the scope separately.
                Object run = CharClassifier.runScoped(new ScopedAction(scope, focusGroup, null, (byte) 14), continuation);
                return run == CoroutineIntrinsics.COROUTINE_SUSPENDED ? run : Unit.INSTANCE;
            }
            case 3: {
                ChangeListener l = (ChangeListener) this.target;
                Object obj3 = GestureDetectors.detect(scope, null, null, new ListenerAction(l, null), null, continuation, 11);
                return obj3 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj3 : Unit.INSTANCE;
            }
            case 4: {
                LayoutModifier layoutModifier = (LayoutModifier) this.target;
                LayoutAction layoutAction = new LayoutAction(layoutModifier, null, (byte) 1);
                // Branches 4 and 8 cast the scope itself to LayoutScope, so they only work when
                // the handler runs in such a scope.
                Object obj4 = ((LayoutScope) scope).awaitInScope(layoutAction, continuation);
                return obj4 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj4 : Unit.INSTANCE;
            }
            case 5: {
                SliderState sliderState = (SliderState) this.target;
                Object obj5 = GestureDetectors.detect(scope, null, null, new SliderDragAction(sliderState, null), new SliderDragHandler(sliderState, (byte) 2), continuation, 3);
                return obj5 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj5 : Unit.INSTANCE;
            }
            case 6: {
                ScrollHolder sd = (ScrollHolder) this.target;
                Object obj6 = AppHelpers.runSuspend(scope, new ScopedSuspend(sd, null, (byte) 2), continuation);
                return obj6 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? obj6 : Unit.INSTANCE;
            }
            case 7: {
                Session session = (Session) this.target;
                // Builds a reference to Session.tryShowContextMenu by name and signature and wraps
                // it in the same PointerSuspend block that branch 0 uses with a TopBarState.
                ActionHandler logFunction = new ActionHandler(1, session, Session.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 18);
                Object runSuspend = AppHelpers.runSuspend(scope, new PointerSuspend(logFunction, null, (byte) 1), continuation);
                if (runSuspend != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    runSuspend = Unit.INSTANCE;
                }
                return runSuspend == CoroutineIntrinsics.COROUTINE_SUSPENDED ? runSuspend : Unit.INSTANCE;
            }
            case 8: {
                TwoStateRow dragListener = (TwoStateRow) this.target;
                // Reads the row's offset and velocity states and the coordinator owned by the
                // scope's node, then lets ScopedSuspend work on all three together.
                OffsetState offset = dragListener.offset;
                VelocityState velocity = dragListener.velocity;
                LayoutScope modScope = (LayoutScope) scope;
                LayoutCoordinator modNode = MathUtils.findOwner(modScope).coordinator;
                CoordinatorWrapper wrapper = new CoordinatorWrapper(modNode);
                Object runSuspend2 = AppHelpers.runSuspend(scope, new ScopedSuspend(wrapper, offset, velocity, null), continuation);
                if (runSuspend2 != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    runSuspend2 = Unit.INSTANCE;
                }
                return runSuspend2 == CoroutineIntrinsics.COROUTINE_SUSPENDED ? runSuspend2 : Unit.INSTANCE;
            }
            default: {
                ItemState request = (ItemState) this.target;
                Object finished = CharClassifier.runScoped(new ItemGesture(scope, request, null), continuation);
                if (finished != CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    finished = Unit.INSTANCE;
                }
                return finished == CoroutineIntrinsics.COROUTINE_SUSPENDED ? finished : Unit.INSTANCE;
            }
        }
    }
}
