/*
 * Dispatches a one-argument callback to one of many actions chosen by the kind byte, casting the
 * stored target and the incoming value to the types that branch expects. Most branches act on the
 * call controller's static members: they toggle audio flags, post tasks to the stream manager's
 * executor when one exists, or rewrite the shared call state in a compare-and-set retry loop. The
 * default branch turns Android key events into typed text or key-binding actions and returns
 * whether the event was consumed. Every other branch returns the unit value.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class MemberCallback extends CallbackBase implements ChangeListener {
    /**
     * Set at construction and never changed. It alone selects the branch invoke runs, and any
     * value outside 0 to 19 falls through to the key-event handler.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to the base class, which holds the target that invoke
     * later casts per branch.
     */
    public MemberCallback(int arity, Object target, Class type, String name, String signature, int flags, byte kind) {
        super(arity, target, type, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        // Only the default branch can clear this flag, and it becomes the Boolean returned for key
        // events.
        boolean handled = true;
        switch (kind) {
            case 0: {
                boolean booleanValue = (Boolean) value;
                StreamController controller = (StreamController) this.target;
                SlotMap slots = controller.slots;
                // True only activates the controller. False cancels the outstanding requests, then
                // resets the slots and the pending request and deactivates the controller.
                if (booleanValue) {
                    controller.activate();
                } else {
                    // Cancel tasks are launched only when peers exist. The clearing and
                    // deactivation below run in either case.
                    if (controller.peers != null) {
                        // walk the occupied slots, eight metadata bytes per word
                        Object[] slotValues = slots.elements;
                        long[] slotMeta = slots.metadata;
                        // last indexes the final word scanned, which is length minus 2. A metadata
                        // array of one word gives last = -1, so the scan is skipped.
                        int last = slotMeta.length - 2;
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                long meta = slotMeta[index];
                                // The mask keeps a byte's top bit only where that byte's lowest
                                // bit is clear. When this matches the top bit in all eight bytes,
                                // no byte marks an occupied slot and the word is skipped.
                                if ((~meta << 7 & meta & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every word before last gives 8. At index == last, ~0 >>> 31
                                    // is 1, so only 7 bytes are read there, and the limit check
                                    // below then ends the walk.
                                    int limit = 8 - (~(index - last) >>> 31);
                                    for (int j = 0; j < limit; j++) {
                                        // A metadata byte under 128 (top bit clear) marks an
                                        // occupied slot, whose request sits at index * 8 + j.
                                        if ((0xffL & meta) < 128L) {
                                            Request request = (Request) slotValues[(index << 3) + j];
                                            Coroutines.launch(controller.scope(), null, new RequestCancelTask(controller, request, null, (byte) 0), 3);
                                        }
                                        meta >>= 8;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        Request pending = controller.pending;
                        if (pending != null) {
                            // The pending request gets its own cancel task, tagged 1 instead of
                            // the slots' 0.
                            Coroutines.launch(controller.scope(), null, new RequestCancelTask(controller, pending, null, (byte) 1), 3);
                        }
                    }
                    // Clearing follows the scan, so each request has already been handed to its
                    // cancel task before the map drops it.
                    slots.clear();
                    controller.pending = null;
                    controller.deactivate();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // The throwable is only passed to the target's report method; this branch rethrows
                // nothing.
                Throwable e = (Throwable) value;
                ((ErrorSink) this.target).report(e);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // In this and later branches, getClass() on the target only throws
                // NullPointerException for a null target. The actual work goes through
                // ClientController's static members.
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                ClientController instance = ClientController.instance;
                ClientController.setNotifierEnabled(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 3: {
                float floatValue = ((Number) value).floatValue();
                ((CallController) this.target).getClass();
                // With no notifier the value is dropped. Otherwise a FloatTask tagged 1 runs on
                // the manager's executor, while case 11 posts the same task type tagged 0.
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new FloatTask(manager, floatValue, (byte) 1));
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                // Cases 4 and 13 both go through this same audio-pause call.
                ClientController.setAudioPaused(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 5: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                // Cases 5, 8 and 12 are identical and set push-to-talk from the flag.
                ClientController.setPushToTalkActive(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 6: {
                MediaItem item = (MediaItem) value;
                item.getClass();
                ((CallController) this.target).getClass();
                ClientController instance = ClientController.instance;
                // Unlike the branches that read the notifier field and skip a null, this one uses
                // getNotifier(). The label comes from the current state's labels, keyed by the
                // item's id.
                StreamManager manager = ClientController.getNotifier();
                String label = (String) ((CallState) ClientController.state.getValue()).labels.get(item.id);
                manager.executor.execute(new DispatchRunnable(manager, item, label, (byte) 5));
                return UnitValue.INSTANCE;
            }
            case 7: {
                String s = (String) value;
                s.getClass();
                ((CallController) this.target).getClass();
                ClientConnection connection = ClientController.connection;
                // With a connection, the removal is sent as a queued command. Without one,
                // matching participants are removed locally from the shared state.
                if (connection != null) {
                    connection.enqueueCommand(new StringWrapper(s, (byte) 0));
                } else {
                    MutableState2 state = ClientController.state;
                    Object expected;
                    CallState callState;
                    ArrayList list;
                    do {
                        Object snapshot;

                        // Each retry re-reads the state and rebuilds the filtered list, so a
                        // concurrent update between read and compare-and-set is not overwritten.
                        // For example, participants with ids a, b, a and s = a leave only b.
                        expected = snapshot = state.getValue();
                        callState = (CallState) snapshot;
                        Iterable participants = callState.participants;
                        list = new ArrayList();
                        for (Object item : participants) {
                            if (!Checks.areEqual(((Participant) item).id, s)) {
                                list.add(item);
                            }
                        }
                    } while (!state.compareAndSet(expected, CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, list, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -2049, 4095)));
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                ClientController.setPushToTalkActive(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 9: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                ClientController instance = ClientController.instance;
                // The settings are copied with booleanValue placed in one field and applied first.
                // If a notifier exists, it is then told through a BooleanTask tagged 2.
                ClientController.applySettings(VoiceSettings.copy(((CallState) ClientController.state.getValue()).settings, null, 0.0F, 0, 0, 0.0F, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, booleanValue, false, false, false, false, 0.0F, false, null, false, false, false, -8388609, 3));
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new BooleanTask(manager, booleanValue, (byte) 2));
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    // Only the notifier is told, with tag 3. No local setting changes, and with no
                    // notifier the value is dropped.
                    manager.executor.execute(new BooleanTask(manager, booleanValue, (byte) 3));
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                float floatValue = ((Number) value).floatValue();
                ((CallController) this.target).getClass();
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new FloatTask(manager, floatValue, (byte) 0));
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                ClientController.setPushToTalkActive(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 13: {
                boolean booleanValue = (Boolean) value;
                ((CallController) this.target).getClass();
                ClientController.setAudioPaused(booleanValue);
                return UnitValue.INSTANCE;
            }
            case 14: {
                long longValue = ((Number) value).longValue();
                ((CallController) this.target).getClass();
                MutableState2 state = ClientController.state;
                Object expected;
                CallState callState;
                ArrayList list;
                do {
                    Object snapshot;

                    // Same retry pattern as case 7, but filtering entries by numeric id. Ids 5, 7,
                    // 5 with value 5 leave only 7, and even with no match a fresh copy is written.
                    expected = snapshot = state.getValue();
                    callState = (CallState) snapshot;
                    Iterable entries = callState.entries;
                    list = new ArrayList();
                    for (Object item : entries) {
                        if (((Poke) item).id != longValue) {
                            list.add(item);
                        }
                    }
                } while (!state.compareAndSet(expected, CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, null, null, list, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -8193, 4095)));
                return UnitValue.INSTANCE;
            }
            case 15: {
                boolean booleanValue = (Boolean) value;
                ClientController controller = (ClientController) this.target;
                // False ends the phone-call interruption. True saves the current audio state and
                // silences it.
                if (!booleanValue) {
                    controller.getClass();
                    ClientController.endPhoneCall();
                } else {
                    controller.getClass();
                    CallState current = (CallState) ClientController.state.getValue();
                    // The null check stops a second call from overwriting the saved state. Nothing
                    // happens while the status is IDLE or when phone-call handling is off in the
                    // settings.
                    if (ClientController.phoneCallState == null && current.status != CallStatus.IDLE && current.settings.handlePhoneCalls) {
                        AudioState audio = current.audio;
                        boolean muteStream;
                        // The stream's sound counts only if a stream exists and is not yet muted,
                        // so the record lists only what this branch switches off.
                        if (audio.streamCount != 0 && !audio.streamMuted) {
                            muteStream = true;
                        } else {
                            muteStream = false;
                        }
                        boolean pauseShare;
                        if (audio.share != null && !audio.sharePaused) {
                            pauseShare = true;
                        } else {
                            pauseShare = false;
                        }
                        // Saves what was on before: microphone and sound are stored as not-muted
                        // flags, so a mic that was already muted is saved as false.
                        ClientController.phoneCallState = new CallInterruption(!current.micMuted, !current.soundMuted, muteStream, pauseShare);
                        SimpleDateFormat dateFormat = ChatLog.dateFormat;
                        ChatLog.log("Phone call: microphone and sound off" + (muteStream ? ", and the stream's sound" : "") + (pauseShare ? ", share paused" : ""), true);
                        // The share is paused before the mic and sound are muted. Without a
                        // notifier, the pause request is dropped.
                        if (pauseShare) {
                            StreamManager manager = ClientController.notifier;
                            if (manager != null) {
                                manager.executor.execute(new BooleanTask(manager, true, (byte) 1));
                            }
                        }
                        ClientController.setMicMuted(true, false);
                        ClientController.setSoundMuted(true, false);
                        if (muteStream) {
                            ClientController.setNotifierEnabled(true);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                String s = (String) value;
                s.getClass();
                StreamManager manager = (StreamManager) this.target;
                // Cases 16 and 17 both queue a TaskRunnable tagged 9 with the string on the target
                // manager's executor.
                manager.executor.execute(new TaskRunnable(manager, s, (byte) 9));
                return UnitValue.INSTANCE;
            }
            case 17: {
                String s = (String) value;
                s.getClass();
                StreamManager manager = (StreamManager) this.target;
                manager.executor.execute(new TaskRunnable(manager, s, (byte) 9));
                return UnitValue.INSTANCE;
            }
            case 18: {
                long position = ((Timestamped) value).packed;
                Session session = (Session) this.target;
                session.getClass();
                // The launch happens only when an ancestor is found under SessionKey.KEY.
                // Otherwise the packed position is ignored.
                SessionInfo info = (SessionInfo) MathUtils.findAncestor(session, SessionKey.KEY);
                if (info != null) {
                    SessionCallback callback = new SessionCallback(session, position);
                    Coroutines.launch(session.scope(), null, new SessionLaunchTask(session, position, info, callback, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ChangeListener listener = (ChangeListener) value;
                ((EventBus) this.target).listeners.add(listener);
                return UnitValue.INSTANCE;
            }
            default: {
                KeyEvent event = ((KeyWrapper) value).event;
                InputHandler handler = (InputHandler) this.target;
                FocusState selectionState = handler.selectionState;
                boolean editable = handler.editable;
                KeyString typed;
                // Only key-down events (action 0) with a non-control character can produce text.
                // Releases and control characters go on to key-binding handling.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeys = handler.deadKeys;
                    deadKeys.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // a dead key is remembered and combined with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The top bit flags a combining accent. The accent is stored without that
                        // bit in pending, and this event types nothing.
                        deadKeys.pending = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pending = deadKeys.pending;
                        if (pending != null) {
                            deadKeys.pending = null;
                            // getDeadChar returns 0 when the accent and character don't combine.
                            // In that case the plain character is typed and the accent is lost; a
                            // pending acute accent followed by e would instead type é.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        String s = new StringBuilder().appendCodePoint(intValue).toString();
                        typed = new KeyString(s, 1);
                    } else {
                        typed = null;
                    }
                } else {
                    typed = null;
                }
                if (typed != null) {
                    // A read-only field leaves a typed character unhandled. An editable field
                    // applies it and clears the selection state's cached offset.
                    if (editable) {
                        handler.apply(ArrayUtils.listOf(typed));
                        selectionState.cachedOffset = null;
                    } else {
                        handled = false;
                    }
                } else if (Decompressor.typeOf(event) == 2) {
                    KeyBinding binding = Coroutines.keyMapping.map(event);
                    // Bindings that modify text are refused in a read-only field, while other
                    // bindings still run.
                    if (binding != null && (!binding.modifiesText || editable)) {
                        // consumed starts true. The action may set it false, and its final value
                        // becomes the method's result.
                        Flag consumed = new Flag();
                        consumed.value = true;
                        KeyAction action = new KeyAction(binding, handler, consumed, (byte) 4);
                        FocusTarget current;
                        // The action edits a snapshot built from the current value, mapping,
                        // layout result and selection state rather than the live value.
                        FocusSnapshot snapshot = new FocusSnapshot(current = handler.current, handler.mapping, handler.layout.layoutResult(), selectionState);
                        action.invoke(snapshot);
                        // onValueChange fires only when the snapshot's selection range or text
                        // differs from the value before the action. A binding that changes neither
                        // emits nothing.
                        if (!FocusUtil.sameRange(snapshot.selection, current.selection) || !Checks.areEqual(snapshot.text, current.text)) {
                            handler.onValueChange.invoke(FocusTarget.copy(current, snapshot.text, snapshot.selection, 4));
                        }
                        // The status is marked changed whether or not the value itself changed.
                        handler.status.changed = true;
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
