/*
 * Compose pointer input handler whose kind byte chooses between two suspending gesture routines
 * fed by the first and second objects. Kind 0 runs a PointerTask through
 * CharClassifier.runInScope; any other kind loops GestureLoop through AppHelpers.forEachGesture.
 * Either way, invoke returns COROUTINE_SUSPENDED while the routine is suspended and Unit once it
 * completes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {

	public SuspendingPointerHandler(Object first, Object second, byte kind) {
	    this.kind = kind;
	    this.first = first;
	    this.second = second;
	    
	}

	@Override
	public final Object invoke(PointerScope pointerScope, ContinuationParent completion) {
	    CoroutineIntrinsics suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED;
	    byte type = this.kind;
	    Unit unit = Unit.INSTANCE;
	    Object obj = this.second;
	    Object obj2 = this.first;
	    switch (type) {
	        case 0:
	            // For kind 0, first must be a PointerTarget and second a PointerCallback;
	            // otherwise the casts throw ClassCastException.
	            Object result = CharClassifier.runInScope(new PointerTask(pointerScope, (PointerTarget) obj2, (PointerCallback) obj, null), completion);
	            if (result != suspended) {
	                // Any completed result is replaced by Unit, so callers only ever see the
	                // suspend marker or Unit.
	                result = unit;
	            }
	            return result == suspended ? result : unit;
	        default:
	            GestureOwner appState = (GestureOwner) obj2;
	            MutableState messageState = (MutableState) obj;
	            // A new tracker is built on every invoke, so gesture tracking state does not
	            // persist between invocations.
	            GestureTracker gestureState = new GestureTracker(appState, messageState);
	            Object result2 = AppHelpers.forEachGesture(pointerScope, new GestureLoop(gestureState, null), completion);
	            if (result2 != suspended) {
	                result2 = unit;
	            }
	            return result2 == suspended ? result2 : unit;
	    }
	}

	public final byte kind;
	public final Object first;
	public final Object second;
	
}
