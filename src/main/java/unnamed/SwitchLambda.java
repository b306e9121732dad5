/*
 * Bundles many small callbacks into one ChangeListener: each instance holds a byte kind and three
 * captured values, and invoke(arg) switches on kind, casts the captured values and the argument to
 * the types that branch expects, and runs that branch. Some constructors fix kind to 0, 10, 12 or
 * 18, and the general constructor takes it as a parameter. Only the callers keep each kind matched
 * with the right captured types; a mismatch fails with a ClassCastException when invoke runs, not
 * at construction. The branches draw (clipped content, text highlights, an embedded view), place
 * children, drive scrolling and drags, update settings, favorites and form state, register effects
 * that return a Disposer, and build a context menu. Most branches return UnitValue.INSTANCE; the
 * effect branches return a Disposer (or null), the focus branch returns a Boolean or null, and the
 * default branch returns a new StreamState.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;
import kotlin.collections.CollectionsKt;

public final class SwitchLambda
implements ChangeListener {
    /**
     * Each branch gives captured1, captured2 and captured3 its own meaning and casts them on every
     * call, so the same object can carry unrelated types in different instances.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Selects the branch of invoke. Any value with no case of its own, including values above 28,
     * falls to the default stream-state branch.
     */
    public final byte kind;

    /**
     * Builds a kind 0 instance for drawing an embedded view. The parameters arrive in the order
     * (captured1, captured3, captured2), and each is stored in the field whose name it carries,
     * which is the slot that branch 0 reads back.
     */
    public SwitchLambda(ViewHolder captured1, DrawOwner captured3, ViewHolder captured2) {
        this.kind = 0;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Builds a kind 12 instance for the animated scroll step. The stored fields are the last
     * applied value, the scroll consumer and the velocity holder, in that order.
     */
    public SwitchLambda(FloatState captured1, ScrollConsumer captured2, FloatState captured3, ScrollContext scrollContext) {
        this.kind = 12;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Builds a kind 18 instance that places two lists of children and then reads the given state.
     */
    public SwitchLambda(MutableState captured1, ArrayList captured2, List captured3, boolean flag) {
        this.kind = 18;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * General constructor: the caller passes the kind directly, so it must also pass captured
     * values whose runtime types match the casts in that kind's branch.
     */
    public SwitchLambda(Object captured1, Object captured2, Object captured3, byte b) {
        this.kind = b;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Builds a kind 10 instance for a scroll-by step that cancels its animation scope when the
     * scroll is not fully consumed.
     */
    public SwitchLambda(ScrollState captured1, ScrollStateExtra scrollStateExtra, Scope captured2, AnimationHolder captured3) {
        this.kind = 10;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    /**
     * Dispatches on kind. Each branch casts arg to the type its caller passes, such as a Boolean,
     * a Float, a String, a draw scope or a placement scope.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Default branch: replaces the video track in a copy of the incoming StreamState. The
            // text argument is the localized watch_paused string when the pending join is paused,
            // and an empty string otherwise.
            default: {
                MediaStreamTrack mediaStreamTrack = (MediaStreamTrack) this.captured1;
                PendingJoin pendingJoin = (PendingJoin) this.captured2;
                StreamManager manager = (StreamManager) this.captured3;
                StreamState streamState = (StreamState) arg;
                streamState.getClass();
                VideoTrack videoTrack = (VideoTrack) mediaStreamTrack;
                // StreamState.create takes a trailing bitmask as its last argument, so only the
                // slots that mask leaves active take the values passed here.
                return StreamState.create(streamState, 0, pendingJoin.paused ? manager.getText(R.string.watch_paused) : "", videoTrack, null, false, null, false, false, false, false, false, false, false, false, 0.0f, 0.0f, 0.0f, null, false, 0, 0, 0.0f, 0, null, null, false, 67108857);
            }
            // Toggles the stream holder's name in the settings' names set. A true argument removes
            // the name and false adds it. The new settings object goes to the listener, and the
            // stored settings are not changed here.
            case 28: {
                ChangeListener changeListener = (ChangeListener) this.captured1;
                VoiceSettings voiceSettings = (VoiceSettings) this.captured2;
                StreamStateHolder streamStateHolder = (StreamStateHolder) this.captured3;
                changeListener.invoke(VoiceSettings.copy$default(voiceSettings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, ((Boolean) arg).booleanValue() ? SetOperations.minus(voiceSettings.names, streamStateHolder.name()) : SetOperations.plus(voiceSettings.names, streamStateHolder.name()), false, false, false, -1073741825, 3));
                return UnitValue.INSTANCE;
            }
            // Effect registration: the scope argument is only null-checked, and the returned
            // Disposer, built with the manager and both states, is what runs on disposal.
            case 27: {
                AudioIdentityManager audioIdentityManager = (AudioIdentityManager) this.captured1;
                MutableState mutableState = (MutableState) this.captured2;
                MutableState mutableState2 = (MutableState) this.captured3;
                ((EffectScope) arg).getClass();
                return new Disposer(audioIdentityManager, mutableState, mutableState2, (byte) 2);
            }
            // A true argument sends the listener a copy of the settings with one flag set to true.
            // A false argument only sets the captured state to TRUE and leaves the settings
            // unchanged.
            case 26: {
                ChangeListener changeListener = (ChangeListener) this.captured1;
                VoiceSettings voiceSettings = (VoiceSettings) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                if ((Boolean) arg) {
                    changeListener.invoke(VoiceSettings.copy$default(voiceSettings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0f, false, null, false, false, true, -1, 1));
                } else {
                    mutableState.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            // Handles a pointer drag over text: it updates the selection at the pointer position
            // using the captured adjustment.
            case 25: {
                TextDragObserver dragObserver = (TextDragObserver) this.captured1;
                Adjustment adjustment = (Adjustment) this.captured2;
                DirtyFlag dirtyFlag = (DirtyFlag) this.captured3;
                PointerChange change = (PointerChange) arg;
                long position = change.position;
                TextSelectionController controller = (TextSelectionController) dragObserver.controller;
                boolean handled = false;
                // The drag is handled only when the field is editable, its plain text is not
                // empty, and an input state with a layout result exists; without a layout,
                // positions cannot be mapped to offsets.
                if (controller.isEditable() && controller.value().text.plain.length() != 0) {
                    TextInputState inputState = controller.state;
                    if (inputState != null && inputState.layoutResult() != null) {
                        dragObserver.updateSelection(controller.value(), position, false, adjustment);
                        handled = true;
                    }
                }
                // The change is consumed and the shared dirty flag raised only when the selection
                // was actually updated, so a drag on empty or non-editable text is left for other
                // handlers.
                if (handled) {
                    change.consume();
                    dirtyFlag.value = true;
                }
                return UnitValue.INSTANCE;
            }
            // Registers a state entry under a key for the lifetime of an effect. The returned
            // Disposer removes that registration; on a duplicate key this branch returns null.
            case 24: {
                KeyedStateHolder stateHolder = (KeyedStateHolder) this.captured1;
                Object key = this.captured2;
                StateEntry stateEntry = (StateEntry) this.captured3;
                EffectScope effectScope = (EffectScope) arg;
                KeyMap registry = stateHolder.registry;
                Object disposer = null;
                // The key is dropped from the pending set before it is put into the registry, so a
                // key is never in both at once.
                if (!registry.containsKey(key)) {
                    stateHolder.pending.remove(key);
                    registry.put(key, stateEntry);
                    disposer = new Disposer(stateHolder, key, stateEntry, (byte) 1);
                } else {
                    // A key already in the registry is reported as misuse and not overwritten; the
                    // first registration stays and no disposer is returned.
                    Adjustment.reportMisuse("Key ", key, " was used multiple times ");
                }
                return disposer;
            }
            // Draws content clipped to a horizontal band around a measured element, with 4 units
            // of padding converted to pixels on each side.
            case 23: {
                SizeSupplier sizeSupplier = (SizeSupplier) this.captured1;
                InsetValues insets = (InsetValues) this.captured2;
                HorizontalAligner aligner = (HorizontalAligner) this.captured3;
                LayerDrawScope drawScope = (LayerDrawScope) arg;
                // The packed size keeps width in the high 32 bits and height in the low 32 bits,
                // each as float bits.
                long packedSize = ((PackedSize) sizeSupplier.get()).packed;
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // A width of zero or less skips clipping and draws the content unchanged.
                if (width > 0.0f) {
                    float padding = drawScope.toPx(4.0f);
                    DrawArea area = drawScope.area;
                    float startInset = drawScope.toPx(insets.start(drawScope.getLayoutDirection()));
                    float endInset = drawScope.toPx(insets.end(drawScope.getLayoutDirection()));
                    // The aligner positions the element's width inside the area width minus both
                    // insets, and the start inset is then added back. Example: insets of 16 and 16
                    // px in a 300 px area leave 268 px to align in, and an aligned offset of 50
                    // gives left = 66.
                    float left = aligner.align(MathUtils.roundToInt(width),
                            MathUtils.roundToInt(Float.intBitsToFloat((int) (area.size() >> 32)) - startInset - endInset), drawScope.getLayoutDirection())
                            + startInset;
                    float halfWidth = width / 2.0f;
                    float center = left + halfWidth;
                    // Because center minus halfWidth equals left, rawLeft is left minus padding.
                    // Example: left 66, width 100, padding 10 gives the range 56 to 176, and each
                    // end is then clamped to the range 0 to area width.
                    float rawLeft = center - halfWidth - padding;
                    float clipLeft = rawLeft < 0.0f ? 0.0f : rawLeft;
                    float rawRight = center + halfWidth + padding;
                    float areaWidth = Float.intBitsToFloat((int) (area.size() >> 32));
                    float clipRight = rawRight > areaWidth ? areaWidth : rawRight;
                    // The vertical clip spans from minus half the height to plus half the height
                    // around the canvas origin, so it stays centered on the current origin.
                    float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
                    float clipTop = -height / 2.0f;
                    float clipBottom = height / 2.0f;
                    DrawContext soundLock = area.context;
                    // The source recorded before the canvas is saved goes to Ops.restore, which
                    // runs in the finally block so the clip is undone even if drawContent throws.
                    long saved = soundLock.recordSource();
                    soundLock.canvas().save();
                    try {
                        ((DrawContext) ((Delegate) soundLock.source).target).canvas().clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                        drawScope.drawContent();
                    }
                    finally {
                        Ops.restore(soundLock, saved);
                    }
                } else {
                    // Without a measured width the content is drawn with no save, clip or restore.
                    drawScope.drawContent();
                }
                return UnitValue.INSTANCE;
            }
            // Collects every scope entry stored under arg into the shared list reference, creating
            // the list on first use. It does nothing when arg is not in the key set or has no
            // mapping.
            case 22: {
                Set keys = (Set) this.captured1;
                ScopeMap scopeMap = (ScopeMap) this.captured2;
                ValueRef collected = (ValueRef) this.captured3;
                // One key can map to a single entry or to a hash-slot set of entries; both cases
                // add to the same list.
                if (keys.contains(arg)) {
                    Object found = scopeMap.map.get(arg);
                    if (found != null) {
                        // The slots store metadata as 64-bit words with one byte per slot, eight
                        // slots per word, and elements indexed by group times 8 plus the slot
                        // number.
                        if (found instanceof HashSlots) {
                            HashSlots slots = (HashSlots) found;
                            Object[] elements = slots.elements;
                            long[] metadata = slots.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                // Walk the metadata groups and collect every occupied slot.
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Groups whose metadata bytes show no occupied slot are
                                    // skipped without reading their elements.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every group before the last and 7 for
                                        // the last. Example: with lastGroup 2, group 1 gives ~(-1)
                                        // >>> 31 = 0, so 8; group 2 gives ~0 >>> 31 = 1, so 7.
                                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // A metadata byte below 128 marks an occupied slot
                                            // whose element is added.
                                            if ((0xFFL & word) < 128L) {
                                                ScopeEntry entry = (ScopeEntry) elements[(group << 3) + slot];
                                                if (collected.value == null) {
                                                    collected.value = new ArrayList<>();
                                                }
                                                ((List) collected.value).add(entry);
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low bits for the following test.
                                            word >>= 8;
                                        }
                                        // Only the last group scans fewer than 8 slots, so this
                                        // exits after it has been processed.
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // The single-entry case adds just that one entry.
                            ScopeEntry entry = (ScopeEntry) found;
                            if (collected.value == null) {
                                collected.value = new ArrayList<>();
                            }
                            ((List) collected.value).add(entry);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Starts a sheet animation to the target value in the task scope. The completion
            // handler receives the sheet state and notifier and runs whether the animation
            // finishes or is cancelled.
            case 21: {
                TaskScope scope = (TaskScope) this.captured1;
                SheetState sheetState = (SheetState) this.captured2;
                Notifier notifier = (Notifier) this.captured3;
                float target = (Float) arg;
                // The value 3 is passed through to Coroutines.launch with a null second argument.
                Coroutines.launch(scope, null, new SheetAnimation(sheetState, target, null), 3).invokeOnCompletion(new SheetCompletion(sheetState, notifier, (byte) 1));
                return UnitValue.INSTANCE;
            }
            // Accepts or declines an invite according to the Boolean. Before anything else it
            // clears the pending invite state so the prompt is not shown again.
            case 20: {
                Context context = (Context) this.captured1;
                Invite invite = (Invite) this.captured2;
                String string2 = (String) this.captured3;
                boolean bl = (Boolean) arg;
                InviteLiveData.pendingState.setValue(null);
                ClientController controller = ClientController.INSTANCE;
                InviteAction inviteAction = new InviteAction(context, invite, string2, bl);
                // When no call is active the action runs at once. Otherwise it is stored as the
                // controller's pending action and the current call is stopped, and running that
                // pending action is left to the controller.
                if (((CallState) ClientController.callState.getValue()).status == CallStatus.IDLE) {
                    inviteAction.run();
                } else {
                    ClientController.pendingAction = inviteAction;
                    ClientController.stopCurrentCall();
                }
                return UnitValue.INSTANCE;
            }
            // Adds a lifecycle observer bridging the listener and change listener, sharing a fresh
            // ValueRef with the returned Disposer so that both see the same value.
            case 19: {
                LifecycleHost lifecycleHost = (LifecycleHost) this.captured1;
                LifecycleListener listener = (LifecycleListener) this.captured2;
                ChangeListener changeListener = (ChangeListener) this.captured3;
                EffectScope effectScope = (EffectScope) arg;
                ValueRef valueRef = new ValueRef();
                LifecycleBridge bridge = new LifecycleBridge(listener, valueRef, changeListener);
                lifecycleHost.lifecycle().addObserver(bridge);
                // The Disposer is given the host and the bridge, which are what it needs to detach
                // the observer when the effect leaves.
                return new Disposer(lifecycleHost, bridge, valueRef, (byte) 0);
            }
            // Places every child of the first list and then every child of the second, so later
            // children are placed after earlier ones in that order.
            case 18: {
                UnitValue done = UnitValue.INSTANCE;
                ReadableState readableState = (MutableState) this.captured1;
                ArrayList arrayList = (ArrayList) this.captured2;
                List list = (List) this.captured3;
                PlacementScope placementScope = (PlacementScope) arg;
                placementScope.isPlacing = true;
                int n = arrayList.size();
                // Indexed loops over a size read once: children added during placement are not
                // placed in this pass.
                for (int i = 0; i < n; ++i) {
                    ((Painter) arrayList.get(i)).placeIn(placementScope);
                }
                int m = list.size();
                for (int i = 0; i < m; ++i) {
                    ((Painter) list.get(i)).placeIn(placementScope);
                }
                placementScope.isPlacing = false;
                // Reads the state after placement; the returned value is not used.
                readableState.getValue();
                return done;
            }
            // Step of a focus search: a target equal to the starting focus yields false, and any
            // other target except the root is passed to the listener, whose Boolean is returned.
            case 17: {
                Focus focus = (Focus) this.captured1;
                FocusState focusState = (FocusState) this.captured2;
                ChangeListener changeListener = (ChangeListener) this.captured3;
                Focus target = (Focus) arg;
                boolean result = false;
                if (!Checks.areEqual(target, focus)) {
                    // Reaching the root is reported as an error and null is returned instead of a
                    // Boolean.
                    if (Checks.areEqual(target, focusState.root)) {
                        ToastUtils.error("Focus search landed at the root.");
                        return null;
                    }
                    result = (Boolean) changeListener.invoke(target);
                }
                return result;
            }
            // Closes a text prompt: it hides it, keeps any non-null text, and increments a counter
            // whether or not text was given.
            case 16: {
                MutableState visibleState = (MutableState) this.captured1;
                MutableState textState = (MutableState) this.captured2;
                IntState counter = (IntState) this.captured3;
                String text = (String) arg;
                visibleState.setValue(Boolean.FALSE);
                if (text != null) {
                    textState.setValue(text);
                }
                // The counter changes on every call, including a null result, so anything reading
                // it sees each dismissal.
                counter.setIntValue(counter.getIntValue() + 1);
                return UnitValue.INSTANCE;
            }
            // Applies a drag velocity: the packed vector is flipped when the node's direction is
            // reversed, and the axis component is taken as the drag delta.
            case 15: {
                TaggedValue taggedValue = (TaggedValue) this.captured1;
                DragNode dragNode = (DragNode) this.captured2;
                Axis axis = (Axis) this.captured3;
                long velocity = ((PackedVector) arg).packed;
                long scaled;
                if (dragNode.reverseDirection) {
                    scaled = VectorMath.scale(-1.0f, velocity);
                } else {
                    scaled = VectorMath.scale(1.0f, velocity);
                }
                OffsetTable offsetTable = PackedOffsets.DEFAULT;
                // The vertical axis reads the low 32 bits as float bits and the horizontal axis
                // reads the high 32 bits. Example: a velocity of (3, -5) with reverse on becomes
                // (-3, 5), giving a vertical delta of 5.
                float delta = Float.intBitsToFloat((int) (axis == Axis.Vertical ? scaled & 0xFFFFFFFFL : scaled >> 32));
                // Type 0 converts the delta into an offset on an anchored layout; any other type
                // sends the raw delta to a slider.
                switch (taggedValue.type) {
                    case 0: {
                        Layout layout = (Layout) taggedValue.payload;
                        AnchoredDrag.dispatch(layout.dragScope, layout.offsetFor(delta));
                        break;
                    }
                    default:
                        ((SliderState) taggedValue.payload).dragBy(delta);
                        break;
                }
                return UnitValue.INSTANCE;
            }
            // Places the child at the anchored offset along the node's orientation, with 0 on the
            // other axis, each coordinate rounded to an int.
            case 14: {
                UnitValue done = UnitValue.INSTANCE;
                NodeScope node = (Node) this.captured1;
                AnchoredNode anchoredNode = (AnchoredNode) this.captured2;
                PlaceableChild placeable = (PlaceableChild) this.captured3;
                PlacementScope placementScope = (PlacementScope) arg;
                // During lookahead the child goes to the anchor position of the target value
                // instead of the current offset, so lookahead layout sees where the drag will
                // settle.
                boolean lookingAhead = node.isLookingAhead();
                Layout state = anchoredNode.state;
                float offset;
                if (lookingAhead) {
                    offset = state.anchors().positionOf(anchoredNode.state.targetValue.getValue());
                } else {
                    offset = state.requireOffset();
                }
                Axis orientation = anchoredNode.orientation;
                float x = orientation == Axis.Horizontal ? offset : 0.0f;
                float y = orientation == Axis.Vertical ? offset : 0.0f;
                // The placing flag is set only around this one place call and cleared right after.
                placementScope.isPlacing = true;
                PlacementScope.place(placementScope, placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placementScope.isPlacing = false;
                return done;
            }
            // Builds the context menu from the state's items in order: action entries,
            // text-classifier entries and dividers. Items of any other type are skipped.
            case 13: {
                MenuState menuState = (MenuState) this.captured1;
                Context context = (Context) this.captured2;
                MenuHost menuHost = (MenuHost) this.captured3;
                MenuBuilder builder = (MenuBuilder) arg;
                List items = menuState.items;
                int n = items.size();
                for (int i = 0; i < n; ++i) {
                    MenuEntry item = (MenuEntry) items.get(i);
                    if (item instanceof ActionEntry) {
                        ActionEntry actionEntry = (ActionEntry) item;
                        TextLambda label = new TextLambda(actionEntry, (byte) 7);
                        ComposableBlock icon;
                        // An icon resource of 0 means the item has no icon.
                        if (actionEntry.iconRes == 0) {
                            icon = null;
                        } else {
                            IconLambda iconLambda = new IconLambda(actionEntry, (byte) 0);
                            icon = new ComposableBlock(-1930700965, true, iconLambda);
                        }
                        MenuBuilder.addItem(builder, label, icon, new LambdaAction(actionEntry, menuHost, (byte) 29), 6);
                    } else if (item instanceof ClassifierEntry) {
                        ClassifierEntry classifierEntry = (ClassifierEntry) item;
                        // Classifier items need a Context to run their action, so without one they
                        // are left out of the menu.
                        if (context != null) {
                            int actionIndex = classifierEntry.actionIndex;
                            TextClassification textClassification = classifierEntry.classification;
                            Drawable drawable = classifierEntry.icon;
                            // A negative action index makes the item run the classification
                            // itself; otherwise it runs the RemoteAction at that index in the
                            // classification's action list.
                            if (actionIndex < 0) {
                                TextLambda label = new TextLambda(textClassification, (byte) 28);
                                ComposableBlock icon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 0);
                                    icon = new ComposableBlock(-1123224187, true, drawableIcon);
                                } else {
                                    icon = null;
                                }
                                MenuBuilder.addItem(builder, label, icon, new ClassificationAction(context, textClassification, (byte) 20), 6);
                            } else {
                                // A non-negative index must lie inside getActions(), or the list
                                // get throws.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                TextLambda label = new TextLambda(remoteAction, (byte) 29);
                                ComposableBlock icon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, (byte) 1);
                                    icon = new ComposableBlock(1106162332, true, drawableIcon);
                                } else {
                                    icon = null;
                                }
                                MenuBuilder.addItem(builder, label, icon, new RemoteActionLambda(remoteAction, (byte) 24), 6);
                            }
                        }
                    } else if (item instanceof DividerEntry) {
                        // A divider adds the shared separator marker directly to the builder's
                        // entries.
                        builder.entries.add(MenuMarkers.SEPARATOR);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Scroll step for a running animation: it passes the change since the last frame to
            // the consumer, then records the new value and the current velocity.
            case 12: {
                FloatState floatState = (FloatState) this.captured1;
                ScrollConsumer consumer = (ScrollConsumer) this.captured2;
                FloatState floatState2 = (FloatState) this.captured3;
                MeasureScope measureScope = (MeasureScope) arg;
                // The delta is measured from the last applied value, so the first frame must start
                // from the value the animation began at.
                float delta = ((Number) measureScope.valueState.getValue()).floatValue() - floatState.value;
                float consumed = consumer.scrollBy(delta);
                floatState.value = ((Number) measureScope.valueState.getValue()).floatValue();
                floatState2.value = ((Number) measureScope.typeConverter.convertFromVector.invoke(measureScope.velocityVector)).floatValue();
                // An unconsumed remainder over half a pixel cancels the animation. Example: a
                // delta of 10 with 9.4 consumed leaves 0.6 and cancels, while 9.6 consumed leaves
                // 0.4 and continues.
                if (Math.abs(delta - consumed) > 0.5f) {
                    measureScope.cancelAnimation();
                }
                return UnitValue.INSTANCE;
            }
            // Draws a text field: one highlight, then the text itself, clipped when the layout
            // overflows.
            case 11: {
                TextInputState inputState = (TextInputState) this.captured1;
                long selection = ((Dispatch) this.captured2).selection;
                Bounds offsetMapping = (Bounds) this.captured3;
                DrawScopeCtx drawScope = (DrawScopeCtx) arg;
                TextLayout textLayout = inputState.layoutResult();
                // Nothing is drawn until a layout result exists.
                if (textLayout != null) {
                    DrawSink drawSink = drawScope.getDrawContext().getCanvas();
                    long primary = ((SelectionRange) inputState.primaryRange.getValue()).packed;
                    long preview = ((SelectionRange) inputState.previewRange.getValue()).packed;
                    Paint paint = textLayout.result;
                    Brush paragraphs = paint.paragraphs;
                    Style style = paint.input;
                    Shape highlightPaint = inputState.highlightPaint;
                    long highlightColor = inputState.highlightColor;
                    // Only one highlight is drawn, with priority primary range, then preview
                    // range, then the dispatch selection; a collapsed range is skipped.
                    if (!SelectionRange.isCollapsed(primary)) {
                        highlightPaint.setColor(highlightColor);
                        int start = offsetMapping.toTransformed(SelectionRange.min(primary));
                        int end = offsetMapping.toTransformed(SelectionRange.max(primary));
                        if (start != end) {
                            drawSink.drawPath(paint.pathFor(start, end), highlightPaint);
                        }
                    } else if (!SelectionRange.isCollapsed(preview)) {
                        // The preview highlight uses the text style color with 20 % of its alpha,
                        // or UNSPECIFIED when the style gives no color. Example: a base alpha of
                        // 1.0 gives a highlight alpha of 0.2.
                        long styleColor = style.textStyle.color();
                        ColorValue boxedColor = new ColorValue(styleColor);
                        ColorValue textColor = null;
                        if (styleColor != 16L) {
                            textColor = boxedColor;
                        }
                        long baseColor;
                        if (textColor != null) {
                            baseColor = textColor.value;
                        } else {
                            baseColor = ColorValue.UNSPECIFIED;
                        }
                        highlightPaint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                        int start = offsetMapping.toTransformed(SelectionRange.min(preview));
                        int end = offsetMapping.toTransformed(SelectionRange.max(preview));
                        if (start != end) {
                            drawSink.drawPath(paint.pathFor(start, end), highlightPaint);
                        }
                    } else if (!SelectionRange.isCollapsed(selection)) {
                        // Highlight offsets pass through the offset mapping, and a range that maps
                        // to equal start and end draws nothing.
                        highlightPaint.setColor(highlightColor);
                        int start = offsetMapping.toTransformed(SelectionRange.min(selection));
                        int end = offsetMapping.toTransformed(SelectionRange.max(selection));
                        if (start != end) {
                            drawSink.drawPath(paint.pathFor(start, end), highlightPaint);
                        }
                    }
                    // Clip to the layout size when the text overflows it.
                    boolean clip = paint.hasVisualOverflow() && style.overflow != 3;
                    // The canvas is saved only when clipping; the finally block restores only in
                    // that case, keeping saves and restores balanced.
                    if (clip) {
                        long size = paint.size;
                        RectArea clipBounds = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                        drawSink.save();
                        DrawSink.clipToRect(drawSink, clipBounds);
                    }
                    SpanAttributes spanStyle = style.textStyle.spanStyle;
                    Decoration decorationOrNull = spanStyle.decoration;
                    TextForeground foreground = spanStyle.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE and
                    // fill, so the paint calls never get null for these.
                    Decoration decoration = decorationOrNull == null ? Decoration.NONE : decorationOrNull;
                    ShadowStyle shadowOrNull = spanStyle.shadow;
                    ShadowStyle shadow = shadowOrNull == null ? ShadowStyle.NONE : shadowOrNull;
                    StrokeStyle drawStyleOrNull = spanStyle.drawStyle;
                    StrokeStyle drawStyle = drawStyleOrNull == null ? FillStyle.INSTANCE : drawStyleOrNull;
                    try {
                        FillBrush brush = foreground.brush();
                        EmptyForeground empty = EmptyForeground.INSTANCE;
                        // A foreground brush paints with the brush, using alpha 1.0 for the empty
                        // foreground; otherwise a solid color is used, UNSPECIFIED for the empty
                        // foreground.
                        if (brush != null) {
                            Brush.paintWithBrush(paragraphs, drawSink, brush, foreground != empty ? foreground.alpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            long color;
                            if (foreground != empty) {
                                color = foreground.color();
                            } else {
                                color = ColorValue.UNSPECIFIED;
                            }
                            Brush.paintWithColor(paragraphs, drawSink, color, shadow, decoration, drawStyle);
                        }
                    }
                    finally {
                        if (clip) {
                            drawSink.restore();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Scroll-by step for an animation: it dispatches the requested amount and cancels the
            // scope when the layout consumes less than asked.
            case 10: {
                ScrollState scrollState = (ScrollState) this.captured1;
                Scope scope = (Scope) this.captured2;
                AnimationHolder animationHolder = (AnimationHolder) this.captured3;
                float requested = (Float) arg;
                // The direction is -1 unless the scroll state is reversed, and the consumed amount
                // is multiplied by the same direction so it compares with the request.
                float direction = -1.0f;
                if (scrollState.reversed) {
                    direction = 1.0f;
                }
                float delta = direction * requested;
                ScrollLayout scrollLayout = scrollState.layout;
                long offset = scrollLayout.reverseIfNeeded(scrollLayout.toOffset(delta));
                ScrollLayout animationLayout = animationHolder.layout;
                float consumed = scrollLayout.toFloat(scrollLayout.reverseIfNeeded(animationLayout.dispatchScroll(animationLayout.scrollScope, offset, 1))) * direction;
                // Example: a request of 12 with 8 consumed gives 8 < 12, so the scope is cancelled
                // with a CancellationException naming both values.
                if (Math.abs(consumed) < Math.abs(requested)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + requested + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    scope.cancel(cancellation);
                }
                return UnitValue.INSTANCE;
            }
            // Stores the entry under the captured favorite key, replacing any earlier entry for
            // it, then notifies observers.
            case 9: {
                Map map = (Map) this.captured1;
                Favorite favorite = (Favorite) this.captured2;
                Notifier notifier = (Notifier) this.captured3;
                Entry entry = (Entry) arg;
                entry.getClass();
                map.put(favorite, entry);
                notifier.notifyChanged();
                return UnitValue.INSTANCE;
            }
            // Same as the favorite branch but keyed by a string; an existing entry for that string
            // is replaced before observers are notified.
            case 8: {
                Map map = (Map) this.captured1;
                String string3 = (String) this.captured2;
                Notifier notifier = (Notifier) this.captured3;
                Entry entry = (Entry) arg;
                entry.getClass();
                map.put(string3, entry);
                notifier.notifyChanged();
                return UnitValue.INSTANCE;
            }
            // Saves an edited favorite back into the list and clears the editing state.
            case 7: {
                ConnectFormHandler soundLock = (ConnectFormHandler) this.captured1;
                Favorite favorite = (Favorite) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                Favorite edited = (Favorite) arg;
                edited.getClass();
                Iterable iterable = (List) soundLock.favorites;
                Context context = soundLock.context;
                iterable.getClass();
                // When the edit is primary, every other entry is swapped for a copy$default copy
                // of itself, so those copies change before the edited item is merged in.
                if (edited.isPrimary) {
                    ArrayList demoted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Favorite item : (Iterable<Favorite>) iterable) {
                        if (!Checks.areEqual(item, favorite)) {
                            item = Favorite.copy$default(item, null, 0, null, 2031);
                        }
                        demoted.add(item);
                    }
                    iterable = demoted;
                }
                ArrayList updated;
                // With the key unchanged the edited item replaces the original in place and keeps
                // its position. With a new key the original is removed and the edited item is
                // appended to the end.
                if (Checks.areEqual(edited.key, favorite.key)) {
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Favorite item : (Iterable<Favorite>) iterable) {
                        if (Checks.areEqual(item, favorite)) {
                            item = edited;
                        }
                        updated.add(item);
                    }
                } else {
                    ArrayList remaining = new ArrayList<>();
                    for (Object item : iterable) {
                        if (!Checks.areEqual((Favorite) item, favorite)) {
                            remaining.add(item);
                        }
                    }
                    updated = CollectionUtils.plus(remaining, edited);
                }
                // The list is stored before the editing state is cleared to null.
                InviteLiveData.store(context, updated);
                mutableState.setValue(null);
                return UnitValue.INSTANCE;
            }
            // Submits the connect form: the trimmed name and the extra field go with the given
            // value, an empty string and two false flags.
            case 6: {
                ConnectFormHandler soundLock = (ConnectFormHandler) this.captured1;
                ReadableState nameState = (MutableState) this.captured2;
                ReadableState extraState = (MutableState) this.captured3;
                String value = (String) arg;
                value.getClass();
                soundLock.acquire(value, StringChecks.trim((String) nameState.getValue()).toString(), "", false, false, (String) extraState.getValue());
                return UnitValue.INSTANCE;
            }
            // Selects an option by id, and when the first option with that id has a non-blank
            // value, copies that value into the third state.
            case 5: {
                MutableState selectedState = (MutableState) this.captured1;
                ReadableState optionsState = (MutableState) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                String id = (String) arg;
                id.getClass();
                selectedState.setValue(id);
                // The search stops at the first option whose id equals the given id; with none,
                // match ends as null and nothing more is changed.
                Iterator iterator = ((List) optionsState.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((NamedOption) match).id.equals(id));
                NamedOption option = (NamedOption) match;
                // A missing option, a null value or a blank value leaves the third state
                // unchanged, though the selection is still stored.
                if (option != null) {
                    String optionValue = option.value;
                    if (optionValue != null) {
                        String nonBlank = null;
                        if (!StringChecks.isBlank(optionValue)) {
                            nonBlank = optionValue;
                        }
                        if (nonBlank != null) {
                            mutableState.setValue(nonBlank);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Passes the non-null list with the context, resources and state to
            // StringUtils.updateEntries.
            case 4: {
                Context context = (Context) this.captured1;
                Resources resources = (Resources) this.captured2;
                MutableState mutableState = (MutableState) this.captured3;
                List list = (List) arg;
                list.getClass();
                StringUtils.updateEntries(context, resources, mutableState, list);
                return UnitValue.INSTANCE;
            }
            // Adds a labeled custom accessibility action to the semantics receiver; running it
            // launches work in the captured scope with the value source.
            case 3: {
                String label = (String) this.captured1;
                TaskScope scope = (TaskScope) this.captured2;
                ValueSource valueSource = (ValueSource) this.captured3;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                LambdaAction action = new LambdaAction(scope, valueSource, (byte) 10);
                PropertyRef[] properties = SemanticsProps.delegatedProperties;
                receiver.set(SemanticsActionKeys.customAction, new LabeledAction(label, action));
                return UnitValue.INSTANCE;
            }
            // Takes a new text dispatch: it stores it and mirrors its plain text, telling the
            // listener only when the text changed.
            case 2: {
                ChangeListener changeListener = (ChangeListener) this.captured1;
                MutableState valueState = (MutableState) this.captured2;
                MutableState textState = (MutableState) this.captured3;
                Dispatch dispatch = (Dispatch) arg;
                valueState.setValue(dispatch);
                // The comparison uses the text held before it is overwritten, so a selection-only
                // dispatch does not notify.
                boolean unchanged = Checks.areEqual((String) textState.getValue(), dispatch.text.plain);
                RichText text = dispatch.text;
                textState.setValue(text.plain);
                if (!unchanged) {
                    changeListener.invoke(text.plain);
                }
                return UnitValue.INSTANCE;
            }
            // Attaches the animation to the transform's state and coerces the current value. A
            // coerced value that differs is written to both states, ends the animation and marks
            // dirty.
            case 1: {
                Transform transform = (Transform) this.captured1;
                MeasureScope stateHolder = (MeasureScope) this.captured2;
                DirtyFlag dirtyFlag = (DirtyFlag) this.captured3;
                MeasureScope measureScope = (MeasureScope) arg;
                ContentRenderer.attachState(measureScope, transform.state);
                ValueHolder current = measureScope.valueState;
                Object coerced = transform.coerce(current.getValue());
                // Equal values leave the animation running and the flag untouched.
                if (!Checks.areEqual(coerced, current.getValue())) {
                    transform.state.valueState.setValue(coerced);
                    stateHolder.valueState.setValue(coerced);
                    measureScope.cancelAnimation();
                    dirtyFlag.value = true;
                }
                return UnitValue.INSTANCE;
            }
            // Draws the embedded Android view onto the native canvas of the draw scope.
            case 0: {
                ViewWrapper wrapper = (ViewHolder) this.captured1;
                DrawOwner drawOwner = (DrawOwner) this.captured3;
                View view = (ViewHolder) this.captured2;
                DrawSink drawSink = ((DrawScopeCtx) arg).getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so a gone view is not drawn at all.
                if (wrapper.view.getVisibility() != 8) {
                    // The drawing flag is true only while view.draw runs, and is cleared
                    // afterwards even when no host view is attached.
                    wrapper.drawing = true;
                    ComposeHostView hostView = drawOwner.ownerView;
                    if (hostView != null) {
                        Canvas canvas = CanvasBridge.getNativeCanvas(drawSink);
                        hostView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    wrapper.drawing = false;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
