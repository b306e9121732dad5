/*
 * Builds the in-call screen as a composable body. The two-argument invoke reads a CallState and
 * the MutableState holders given to the first constructor. It emits a full-screen box holding a
 * column (header, controls, chat tabs, a page area and an optional push-to-talk button), with poke
 * and error overlays laid over it. Alongside the layout it registers effects that keep the screen
 * awake, lock rotation and react to the shown page and chat, and it routes camera, watch, chat,
 * poke and error actions to CallController.INSTANCE through remembered wrappers. The second
 * constructor and the three-argument invoke are a separate path that draws one camera tile from
 * arguments packed into videoArgs.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/**
 * An instance from the first constructor serves the two-argument invoke and leaves videoArgs null;
 * an instance from the second serves the three-argument invoke and leaves every call-screen field
 * except eglBase null, false or zero.
 */
public final class CallScreenContent implements Awaitable {
    public final CallState callState;
    public final MutableState pageState;
    public final List participants;
    public final AudioIdentityManager coroutineScope;
    public final MutableState onSendChat;
    public final MutableState onLeave;
    public final EglBase eglBase;
    /**
     * Passed unchanged to VideoCallViewsKt.CallScreen as its mode argument and not read anywhere
     * else.
     */
    public final int mode;
    /**
     * When true, the watched-stream overlay is left out even while something is being watched; the
     * camera view and chat are unaffected.
     */
    public final boolean isReadOnly;
    public final MutableState chatModeState;
    public final MutableState pttState;
    public final MutableState onTalkStart;
    public final MutableState onTalkEnd;
    /**
     * Together with pendingPictures, handed to both the chat-list and the chat-input content on
     * the ordinal-0 page.
     */
    public final boolean showPictures;
    public final List pendingPictures;
    public final MutableState onMenuOpen;
    public final MutableState chatStates;
    public final MutableState onChatClose;
    public final MutableState onPictureSelect;
    public final MutableState onPictureRemove;
    public final MutableState onPictureSend;
    public final MutableState onChatScroll;
    /** The expanded camera view's arguments (VideoCallViewsKt's constraint-box content), else null. */
    public Object[] videoArgs;

    /**
     * Stores each argument as given, without checks; invoke dereferences state, its settings and
     * its audio at once, so the first argument must be non-null before the two-argument invoke
     * runs.
     */
    public CallScreenContent(final CallState state,
                             final MutableState pageState,
                             final List participants,
                             final AudioIdentityManager coroutineScope,
                             final MutableState onSendChat,
                             final MutableState onLeave,
                             final EglBase eglBase,
                             final int mode,
                             final boolean isReadOnly,
                             final MutableState chatModeState,
                             final MutableState pttState,
                             final MutableState onTalkStart,
                             final MutableState onTalkEnd,
                             final boolean showPictures,
                             final List pendingPictures,
                             final MutableState onMenuOpen,
                             final MutableState chatStates,
                             final MutableState onChatClose,
                             final MutableState onPictureSelect,
                             final MutableState onPictureRemove,
                             final MutableState onPictureSend,
                             final MutableState onChatScroll) {
        this.callState = state;
        this.pageState = pageState;
        this.participants = participants;
        this.coroutineScope = coroutineScope;
        this.onSendChat = onSendChat;
        this.onLeave = onLeave;
        this.eglBase = eglBase;
        this.mode = mode;
        this.isReadOnly = isReadOnly;
        this.chatModeState = chatModeState;
        this.pttState = pttState;
        this.onTalkStart = onTalkStart;
        this.onTalkEnd = onTalkEnd;
        this.showPictures = showPictures;
        this.pendingPictures = pendingPictures;
        this.onMenuOpen = onMenuOpen;
        this.chatStates = chatStates;
        this.onChatClose = onChatClose;
        this.onPictureSelect = onPictureSelect;
        this.onPictureRemove = onPictureRemove;
        this.onPictureSend = onPictureSend;
        this.onChatScroll = onChatScroll;
    }

    /**
     * p1 is the composer and p2 the changed-bits int; when shouldExecute returns false, the whole
     * body is skipped with skipToGroupEnd. Four layout nodes are opened with startReusableNode
     * (root box, outer column, controls column, content box), and each is closed by an
     * endGroup(true) in reverse order. Every startReplaceGroup is closed by an endGroup(false), so
     * branches must keep this pairing when edited.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeSetter setModifier = LayoutSupport.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = LayoutSupport.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = LayoutSupport.SET_LOCALS;
        NodeSetter setMeasurePolicy = LayoutSupport.SET_MEASURE_POLICY;
        Canvas2 composer = (Canvas2) p1;
        int intValue = (Integer) p2;
        LayoutSupport boxScope = LayoutSupport.INSTANCE;
        BoxAlignment contentAlignment = LayoutSupport.CONTENT_ALIGNMENT;
        // Changed-bits value passed when the controls and tabs blocks are invoked directly, both
        // at the top and at the bottom placement.
        Integer defaultChanged = 6;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            CallState state = callState;
            VoiceSettings settings = state.settings;
            CallStatus status = state.status;
            AudioState audio = state.audio;
            boolean keepAwake;
            // keepAwake is false only when the keep-screen-on setting is off, no media source is
            // set and watchingId is 0; any one of the three keeps the screen on. Example: setting
            // off, no source, watching item 5 gives true.
            if (!settings.keepScreenOn && audio.source == null && audio.watchingId == 0) {
                keepAwake = false;
            } else {
                keepAwake = true;
            }
            View view = (View) composer.current(Locals.VIEW);
            Boolean keepAwakeKey = keepAwake;
            // The effect object is rebuilt when the view instance or the flag changes, and
            // disposableEffect is keyed on the flag, so toggling keepAwake disposes the old effect
            // and starts a new one.
            boolean keepAwakeChanged = composer.changedInstance(view) | composer.changedFlag(keepAwake);
            Object keepAwakeEffect = composer.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (keepAwakeChanged || keepAwakeEffect == empty) {
                keepAwakeEffect = new EffectCallback(view, keepAwake, (byte) 4);
                composer.updateRememberedValue(keepAwakeEffect);
            }
            Effects.disposableEffect(keepAwakeKey, (ChangeListener) keepAwakeEffect, composer);
            // With an empty input array, rememberSaveable creates the lock state once from the
            // SettingsSource initializer and restores it after configuration changes; the
            // initializer itself is remembered so the same object is passed each time.
            Object[] os = new Object[0];
            Object rotateInitial = composer.rememberedValue();
            if (rotateInitial == empty) {
                rotateInitial = new SettingsSource((byte) 11);
                composer.updateRememberedValue(rotateInitial);
            }
            MutableState rotateLocked = (MutableState) Saveables.rememberSaveable(os, (Action) rotateInitial, composer, 48);
            CallSource source = audio.source;
            int watchingId = audio.watchingId;
            // The launched block is keyed only on whether a source exists, so it restarts when a
            // source appears or disappears but not when one non-null source replaces another.
            Boolean noSource = source == null;
            boolean sourceChanged = composer.changedInstance(state) | composer.changed(rotateLocked);
            Object sourceEffect = composer.rememberedValue();
            if (sourceChanged || sourceEffect == empty) {
                sourceEffect = new LaunchedBlock(state, rotateLocked, null, (byte) 4);
                composer.updateRememberedValue(sourceEffect);
            }
            Effects.launchedEffect((Awaitable) sourceEffect, composer, noSource);
            boolean rotateLockAvailable;
            // Rotation lock applies only to a running camera: source CAMERA, started and not
            // paused. Example: with a paused camera this is false, so lockRotation below is false
            // even while the saved lock is on.
            if (audio.source == CallSource.CAMERA && audio.cameraStarted && !audio.cameraPaused) {
                rotateLockAvailable = true;
            } else {
                rotateLockAvailable = false;
            }
            boolean lockRotation;
            if ((Boolean) rotateLocked.getValue() && rotateLockAvailable) {
                lockRotation = true;
            } else {
                lockRotation = false;
            }
            // A context that is not an Activity gives a null window; the lock effect is then still
            // registered, keyed on the flag and targeted at null.
            Object context = composer.current(Locals.CONTEXT);
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Window window;
            if (activity != null) {
                window = activity.getWindow();
            } else {
                window = null;
            }
            Boolean lockKey = lockRotation;
            // Rebuilt when the window instance or lockRotation changes; the disposable effect is
            // keyed on the flag and targets the window, so clearing the lock disposes the previous
            // lock effect.
            boolean lockChanged = composer.changedInstance(window) | composer.changedFlag(lockRotation);
            Object lockEffect = composer.rememberedValue();
            if (lockChanged || lockEffect == empty) {
                lockEffect = new EffectCallback(window, lockRotation, (byte) 5);
                composer.updateRememberedValue(lockEffect);
            }
            Effects.disposableEffectWithTarget(lockKey, window, (ChangeListener) lockEffect, composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            WeakHashMap holders = InsetsCache.HOLDERS;
            // The root box fills the screen inside the system-bar insets; the column and, after
            // it, the poke queue and error banner are all placed in this box.
            Modifier rootModifier = ModifierOps.combine(
                    InsetsModifiers.windowInsetsPadding(fillMaxSize, InsetsHolders.current(composer).systemBars),
                    ModifierOps.DEFAULT);
            BoxMeasurePolicy rootPolicy = Boxes.measurePolicy(contentAlignment, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocals();
            Modifier rootMaterialized = Checks.materialize(composer, rootModifier);
            UiNodes.COMPANION.getClass();
            // Node emission pattern repeated for each layout below: create the node on first
            // composition (inserting) or reuse the existing one, then set measure policy, locals,
            // composite key hash and modifier. The setters must follow createNode or useNode so
            // that they apply to this node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Updaters.set(setLocals, composer, rootLocals);
            ComposeHelpers.setCompositeKeyHash(rootHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, rootMaterialized);
            // While rotation is locked, a decorated box with rounded corners of 28 is emitted as
            // the root box's first child, before the column.
            if (lockRotation) {
                // Each branch opens a replace group with its own key, even when it emits nothing,
                // so the composer can tell across recompositions which branch ran.
                composer.startReplaceGroup(1214740704);
                Boxes.box(Decorations.decorate(new SizeModifier(10.0F).then(fillMaxSize), 22.0F,
                        DecorationStyles.DEFAULT, RoundedShapes.of(28.0F)), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1214917528);
                composer.endGroup(false);
            }
            VerticalArrangement top = ComposeUtil.ARRANGEMENT_TOP;
            HorizontalBiasAlignment columnAlignment = LayoutSupport.COLUMN_ALIGNMENT;
            ColumnPolicy columnPolicy = Columns.measurePolicy(top, columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = Checks.materialize(composer, fillMaxSize);
            // The outer column stacks the header over the controls column; it is closed by the
            // third endGroup(true), just before the poke queue.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocals, composer, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, columnMaterialized);
            // The header gets the page state, the participant list, the scope object, the call
            // state and the send and leave states, wrapped in a composable block under a fixed
            // key.
            CallViews.header(ComposeUtil.composableLambda(1588322513,
                    new HeaderContent(this.pageState, this.participants, coroutineScope, state, this.onSendChat, onLeave),
                    composer), composer, 6);
            Modifier paddedModifier = Paddings.padding(fillMaxSize, 15.0F);
            // The inner column has 15 of padding and 12 of spacing between children; it holds the
            // controls, the camera view, the watch overlay, the tabs and the weighted content box.
            ColumnPolicy controlsPolicy = Columns.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignLambda((byte) 1)), columnAlignment, composer, 6);
            int controlsHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap controlsLocals = composer.currentLocals();
            Modifier controlsMaterialized = Checks.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, controlsPolicy);
            Updaters.set(setLocals, composer, controlsLocals);
            ComposeHelpers.setCompositeKeyHash(controlsHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, controlsMaterialized);
            boolean isPtt;
            // Push-to-talk mode decides whether watch controls are shown and whether the PTT
            // button can appear further down.
            if (settings.activationMode == ActivationMode.PTT) {
                isPtt = true;
            } else {
                isPtt = false;
            }
            MutableState pageMode = this.chatModeState;
            CallPage page = (CallPage) pageMode.getValue();
            // The chat shown on the CHAT page is the active one and counts as read; on the other page none is
            // (ScopedTask kind 3, keyed on the page and the chat).
            ChatKey shownChat = (ChatKey) this.onChatScroll.getValue();
            if (shownChat == null) {
                shownChat = new GroupChatKey(state.ownChannelId);
            }
            // Because both page and chat are keys, the task restarts whenever either changes; when
            // onChatScroll holds no chat, the group chat of ownChannelId is used in its place.
            Effects.launchedEffectTwoKeys(page, shownChat, new ScopedTask(shownChat, pageMode, null, (byte) 3), composer);
            CallPage chatPage = CallPage.CHAT;
            boolean keyboardOpen;
            // The keyboard is only checked on the CHAT page, where any positive bottom IME inset
            // counts as open. On any other page keyboardOpen is false, so the controls and tabs
            // are always shown there in one of their two positions.
            if (page == chatPage) {
                composer.startReplaceGroup(599958898);
                ImeInsets ime = InsetsHolders.current(composer).ime;
                ScreenDensity density = (ScreenDensity) composer.current(DisplayLocals.DENSITY);
                keyboardOpen = ime.values().bottom > 0;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1418857891);
                composer.endGroup(false);
                keyboardOpen = false;
            }
            boolean controlsAtBottom = settings.controlsAtBottom;
            // The controls block is built once and invoked at most once: here, or after the
            // content box when bottom placement is set. Example: controlsAtBottom true with the
            // keyboard closed skips it here and draws it at the bottom; with the keyboard open it
            // is drawn nowhere.
            ComposableBlock controls = ComposeUtil.composableLambda(-923304786,
                    new ControlsContent(state, isPtt, this.pttState, onTalkStart, onTalkEnd), composer);
            // Controls are placed here unless the keyboard is open or they are set to sit at the bottom.
            if (!keyboardOpen && !controlsAtBottom) {
                composer.startReplaceGroup(600015912);
                controls.invoke(composer, defaultChanged);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1420633700);
                composer.endGroup(false);
            }
            CallController controller = CallController.INSTANCE;
            EglBase egl = this.eglBase;
            // The camera view is composed only when an EglBase was supplied; without one, none of
            // the camera callbacks are created.
            if (egl != null) {
                composer.startReplaceGroup(1420684385);
                AudioState videoAudio = state.audio;
                // Each controller action is wrapped once and remembered, and rebuilt only if the
                // controller instance changes, so CallScreen receives the same callback objects
                // across recompositions.
                boolean changedFlip = composer.changedInstance(controller);
                Object flipCamera = composer.rememberedValue();
                if (changedFlip || flipCamera == empty) {
                    flipCamera = new VoiceChatAction(0, controller, CallController.class, "flipCamera", "flipCamera()V", 0, (byte) 11);
                    composer.updateRememberedValue(flipCamera);
                }
                Action onFlipCamera = (Action) flipCamera;
                boolean changedStopShare = composer.changedInstance(controller);
                Object stopShare = composer.rememberedValue();
                if (changedStopShare || stopShare == empty) {
                    stopShare = new VoiceChatAction(0, controller, CallController.class, "stopShare", "stopShare()V", 0, (byte) 14);
                    composer.updateRememberedValue(stopShare);
                }
                Action onStopShare = (Action) stopShare;
                boolean changedRotateLock = composer.changedInstance(controller);
                Object setRotateLock = composer.rememberedValue();
                if (changedRotateLock || setRotateLock == empty) {
                    setRotateLock = new ActionHandler(1, controller, CallController.class, "setRotateLock", "setRotateLock(Z)V", 0, (byte) 9);
                    composer.updateRememberedValue(setRotateLock);
                }
                ChangeListener onRotateLock = (ChangeListener) setRotateLock;
                Boolean rotateValue;
                // rotateValue and torch are never both non-null: rotation is offered only with a
                // running camera, and the torch only when it is available and the camera is not
                // running. Example: a running camera with a torch gives rotateValue equal to the
                // saved lock and torch null; a paused camera with the torch on gives rotateValue
                // null and torch true.
                if (rotateLockAvailable) {
                    rotateValue = (Boolean) rotateLocked.getValue();
                } else {
                    rotateValue = null;
                }
                // The toggle wraps the rotateLocked state and is rebuilt only when that state
                // object changes, not when its value does.
                boolean changedToggle = composer.changed(rotateLocked);
                Object toggleRotate = composer.rememberedValue();
                if (changedToggle || toggleRotate == empty) {
                    toggleRotate = new StateSetter(rotateLocked, (byte) 28);
                    composer.updateRememberedValue(toggleRotate);
                }
                ChangeListener onToggleRotate = (ChangeListener) toggleRotate;
                Boolean torch = audio.torchAvailable && !rotateLockAvailable ? Boolean.valueOf(audio.torchOn) : null;
                boolean changedTorch = composer.changedInstance(controller);
                Object setTorch = composer.rememberedValue();
                if (changedTorch || setTorch == empty) {
                    setTorch = new ActionHandler(1, controller, CallController.class, "setTorch", "setTorch(Z)V", 0, (byte) 10);
                    composer.updateRememberedValue(setTorch);
                }
                ChangeListener onTorch = (ChangeListener) setTorch;
                boolean changedZoom = composer.changedInstance(controller);
                Object setZoom = composer.rememberedValue();
                if (changedZoom || setZoom == empty) {
                    setZoom = new ActionHandler(1, controller, CallController.class, "setZoom", "setZoom(F)V", 0, (byte) 11);
                    composer.updateRememberedValue(setZoom);
                }
                ChangeListener onZoom = (ChangeListener) setZoom;
                boolean changedFocus = composer.changedInstance(controller);
                Object focusAt = composer.rememberedValue();
                if (changedFocus || focusAt == empty) {
                    focusAt = new BinaryActionHandler(2, controller, CallController.class, "focusAt", "focusAt(FF)V", 0, (byte) 5);
                    composer.updateRememberedValue(focusAt);
                }
                Awaitable onFocus = (Awaitable) focusAt;
                boolean changedLens = composer.changedInstance(controller);
                Object nextLens = composer.rememberedValue();
                if (changedLens || nextLens == empty) {
                    nextLens = new VoiceChatAction(0, controller, CallController.class, "nextLens", "nextLens()V", 0, (byte) 15);
                    composer.updateRememberedValue(nextLens);
                }
                Action onNextLens = (Action) nextLens;
                VideoCallViewsKt.CallScreen(videoAudio, egl, onFlipCamera, onStopShare, onRotateLock, this.mode, rotateValue,
                        onToggleRotate, torch, onTorch, onZoom, onFocus, onNextLens, composer, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1421210052);
                composer.endGroup(false);
            }
            // The watch overlay needs a nonzero watchingId, an EglBase and isReadOnly false; any
            // one of them missing leaves only an empty group.
            if (watchingId != 0 && egl != null && !this.isReadOnly) {
                composer.startReplaceGroup(1421313158);
                // A missing media item and a null title both lead to the plain watching string.
                // Example: a found item with title T gives watching_name formatted with T; no item
                // gives R.string.watching.
                MediaItem watched = state.findMedia(watchingId);
                String watchedName;
                if (watched != null) {
                    watchedName = watched.title;
                } else {
                    watchedName = null;
                }
                AudioState watchAudio = state.audio;
                String description;
                if (watchedName == null) {
                    composer.startReplaceGroup(1421433778);
                    composer.endGroup(false);
                    description = null;
                } else {
                    composer.startReplaceGroup(1421433779);
                    description = Updaters.stringResource(R.string.watching_name, new Object[]{watchedName}, composer);
                    composer.endGroup(false);
                }
                if (description == null) {
                    description = ComposeHelpers.stringResourceInGroup(composer, 600043723, R.string.watching, composer, false);
                } else {
                    composer.startReplaceGroup(600041925);
                    composer.endGroup(false);
                }
                boolean changedStop = composer.changedInstance(controller);
                Object stopWatching = composer.rememberedValue();
                if (changedStop || stopWatching == empty) {
                    stopWatching = new VoiceChatAction(0, controller, CallController.class, "stopWatching", "stopWatching()V", 0, (byte) 12);
                    composer.updateRememberedValue(stopWatching);
                }
                Action onStopWatching = (Action) stopWatching;
                boolean changedMuted = composer.changedInstance(controller);
                Object setWatchMuted = composer.rememberedValue();
                if (changedMuted || setWatchMuted == empty) {
                    setWatchMuted = new ActionHandler(1, controller, CallController.class, "setWatchMuted", "setWatchMuted(Z)V", 0, (byte) 2);
                    composer.updateRememberedValue(setWatchMuted);
                }
                ChangeListener onWatchMuted = (ChangeListener) setWatchMuted;
                boolean changedVolume = composer.changedInstance(controller);
                Object setWatchVolume = composer.rememberedValue();
                if (changedVolume || setWatchVolume == empty) {
                    setWatchVolume = new ActionHandler(1, controller, CallController.class, "setWatchVolume", "setWatchVolume(F)V", 0, (byte) 3);
                    composer.updateRememberedValue(setWatchVolume);
                }
                ChangeListener onWatchVolume = (ChangeListener) setWatchVolume;
                boolean changedPip = composer.changedInstance(controller);
                Object pictureInPicture = composer.rememberedValue();
                if (changedPip || pictureInPicture == empty) {
                    pictureInPicture = new VoiceChatAction(0, controller, CallController.class, "pictureInPicture", "pictureInPicture()V", 0, (byte) 13);
                    composer.updateRememberedValue(pictureInPicture);
                }
                Action onPictureInPicture = (Action) pictureInPicture;
                ComposableBlock watchControls;
                // Watch controls are left out only when not in push-to-talk mode and
                // picture-in-picture is enabled; in push-to-talk mode they are always passed.
                if (!isPtt && state.pipState.isEnabled()) {
                    composer.startReplaceGroup(1421826207);
                    composer.endGroup(false);
                    watchControls = null;
                } else {
                    composer.startReplaceGroup(600055458);
                    watchControls = ComposeUtil.composableLambda(-401234261, new WatchControls(state, isPtt, (byte) 2), composer);
                    composer.endGroup(false);
                }
                VideoCallViewsKt.CallOverlay(watchAudio, description, egl, onStopWatching, onWatchMuted, onWatchVolume,
                        onPictureInPicture, watchControls, composer, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1422295300);
                composer.endGroup(false);
            }
            // Unread: a private chat with someone still among the members, or the channel chat.
            Iterable unread = (Iterable) state.unreadChats;
            boolean contains = false;
            // The Collection check only avoids iterating an empty collection; other Iterables are
            // walked directly, and the scan stops at the first matching key. Example: a private
            // key for user u after u has left does not match, but the current channel's group key
            // sets contains to true.
            if (!(unread instanceof Collection) || !((Collection) unread).isEmpty()) {
                for (Object item : unread) {
                    ChatKey key = (ChatKey) item;
                    boolean matches;
                    if (key instanceof PrivateChatKey) {
                        List members = state.members;
                        matches = false;
                        // A null or empty member list means no private chat can match.
                        if (members != null && !members.isEmpty()) {
                            for (Object member : members) {
                                // A private chat matches when some member's id equals the key's
                                // userId under Checks.areEqual.
                                if (Checks.areEqual(((Participant) member).id, ((PrivateChatKey) key).userId)) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        // A group key counts only for the current channelId; a group key for any
                        // other channel is ignored.
                        matches = Checks.areEqual(key, new GroupChatKey(state.channelId));
                    }
                    if (matches) {
                        contains = true;
                        break;
                    }
                }
            }
            // The tabs get the unread flag and the page state; like the controls, they are invoked
            // here or at the bottom, never both.
            ComposableBlock tabs = ComposeUtil.composableLambda(-1837969872, new ChatTabsContent(contains, pageMode), composer);
            if (!keyboardOpen && !controlsAtBottom) {
                composer.startReplaceGroup(600080678);
                tabs.invoke(composer, defaultChanged);
            } else {
                composer.startReplaceGroup(1422639524);
            }
            // This single endGroup closes whichever replace group the branch above opened.
            composer.endGroup(false);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Full width plus weight 1 makes this box take the height left in the controls column
            // after the earlier children.
            Modifier contentModifier = SizeModifiers.fillMaxWidth(root, 1.0F).then(new WeightModifier(1.0F, true));
            BoxMeasurePolicy contentPolicy = Boxes.measurePolicy(contentAlignment, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap contentLocals = composer.currentLocals();
            Modifier contentMaterialized = Checks.materialize(composer, contentModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, contentPolicy);
            Updaters.set(setLocals, composer, contentLocals);
            ComposeHelpers.setCompositeKeyHash(contentHash, composer, setCompositeKeyHash, composer);
            Updaters.set(setModifier, composer, contentMaterialized);
            // The page ordinal picks the content: 0 shows the chat list with its input, 1 shows
            // PrivateChatViews for the selected chat, and any other ordinal ends in
            // AlignLambda.unreachable.
            int ordinal = ((CallPage) pageMode.getValue()).ordinal();
            StateValue pageValue;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(2021252295);
                    composer.endGroup(false);
                    AlignLambda.unreachable();
                    return null;
                }
                composer.startReplaceGroup(2021394129);
                MutableState selectedChatState = this.onChatScroll;
                ChatKey selectedChat = (ChatKey) selectedChatState.getValue();
                Object selectChat = composer.rememberedValue();
                // This setter is remembered without a change check, so it stays bound to the first
                // onChatScroll state object seen.
                if (selectChat == empty) {
                    selectChat = new StateSetter(selectedChatState, (byte) 27);
                    composer.updateRememberedValue(selectChat);
                }
                ChangeListener onSelectChat = (ChangeListener) selectChat;
                boolean changedClose = composer.changedInstance(controller);
                Object closePrivate = composer.rememberedValue();
                if (changedClose || closePrivate == empty) {
                    closePrivate = new ActionHandler(1, controller, CallController.class, "closePrivate", "closePrivate(Ljava/lang/String;)V", 0, (byte) 7);
                    composer.updateRememberedValue(closePrivate);
                }
                ChangeListener onClose = (ChangeListener) closePrivate;
                boolean changedSend = composer.changedInstance(controller);
                Object send = composer.rememberedValue();
                if (changedSend || send == empty) {
                    send = new BinaryActionHandler(2, controller, CallController.class, "send",
                            "send(Lio/github/syratia/pocketts/proto/Chat$Key;Ljava/lang/String;)V", 0, (byte) 3);
                    composer.updateRememberedValue(send);
                }
                Awaitable onMessage = (Awaitable) send;
                boolean changedPictures = composer.changedInstance(controller);
                Object sendPictures = composer.rememberedValue();
                if (changedPictures || sendPictures == empty) {
                    sendPictures = new BinaryActionHandler(2, controller, CallController.class, "sendPictures",
                            "sendPictures(Ljava/util/List;Ljava/lang/String;)V", 0, (byte) 4);
                    composer.updateRememberedValue(sendPictures);
                }
                Awaitable onPictures = (Awaitable) sendPictures;
                FillModifier chatModifier = SizeModifiers.FILL_MAX_SIZE;
                // pageValue keeps the page state so that the PTT button below can read the current
                // page.
                pageValue = pageMode;
                PrivateChatViews.screen(state, selectedChat, onSelectChat, onClose, onMessage, onPictures, chatModifier, composer, 1573256);
                composer.endGroup(false);
            } else {
                pageValue = pageMode;
                composer.startReplaceGroup(2021253563);
                FillModifier chatModifier = SizeModifiers.FILL_MAX_SIZE;
                ComposableBlock chatList = ComposeUtil.composableLambda(-798818328,
                        new ChatListContent(onMenuOpen, this.chatStates, this.onChatClose, this.onPictureSelect, state,
                                this.pendingPictures, this.showPictures), composer);
                ChatInputContent chatInput = new ChatInputContent(this.pttState, this.onChatClose, this.onPictureRemove,
                        this.onPictureSend, state, this.pendingPictures, this.showPictures);
                // Both chat parts receive the pending pictures and the showPictures flag; the
                // input block is wrapped under its own fixed key.
                CallViews.chatLayout(chatModifier, chatList, ComposeUtil.composableLambda(-1301022983, chatInput, composer), composer, 438);
                composer.endGroup(false);
            }
            CallStatus connected = CallStatus.CONNECTED;
            // The PTT button appears only in push-to-talk mode, with the button setting on and the
            // call CONNECTED; it is aligned to the bottom centre of the content box.
            if (isPtt && settings.pttButtonEnabled && status == connected) {
                composer.startReplaceGroup(-1760794416);
                boolean pttPressed = state.pttPressed;
                boolean changedPtt = composer.changedInstance(controller);
                Object setPtt = composer.rememberedValue();
                if (changedPtt || setPtt == empty) {
                    setPtt = new ActionHandler(1, controller, CallController.class, "setPtt", "setPtt(Z)V", 0, (byte) 8);
                    composer.updateRememberedValue(setPtt);
                }
                ChangeListener pttToggle = (ChangeListener) setPtt;
                Modifier pttModifier = boxScope.align(root, Paddings.BOTTOM_CENTER);
                // Bottom padding depends on the page read at this moment: 81 on the CHAT page and
                // 9 on any other.
                float bottomPadding = (CallPage) pageValue.getValue() == chatPage ? 81.0F : 9.0F;
                CallViews.pttButton(pttPressed, pttToggle,
                        pttModifier.then(new PaddingModifier(0.0F, 0.0F, 1.0F, bottomPadding, false)), false, composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1760338902);
                composer.endGroup(false);
            }
            // Closes the content box node, so later children go back into the controls column.
            composer.endGroup(true);
            // Bottom placement: tabs and then controls follow the content box inside the controls
            // column, and both are skipped while the keyboard is open.
            if (!keyboardOpen && controlsAtBottom) {
                composer.startReplaceGroup(1428449141);
                tabs.invoke(composer, defaultChanged);
                controls.invoke(composer, defaultChanged);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1428525060);
                composer.endGroup(false);
            }
            // Closes the controls column and then the outer column; the poke queue and the error
            // banner are then placed directly in the root box.
            composer.endGroup(true);
            composer.endGroup(true);
            List pokeQueue = state.pokes;
            boolean changedPoke = composer.changedInstance(controller);
            Object dismissPoke = composer.rememberedValue();
            if (changedPoke || dismissPoke == empty) {
                dismissPoke = new ActionHandler(1, controller, CallController.class, "dismissPoke", "dismissPoke(J)V", 0, (byte) 14);
                composer.updateRememberedValue(dismissPoke);
            }
            ChangeListener onDismiss = (ChangeListener) dismissPoke;
            BoxAlignment overlayAlignment = LayoutSupport.OVERLAY_ALIGNMENT;
            // The poke queue is aligned by the overlay alignment with a top padding of 56;
            // dismissing passes through the remembered dismissPoke wrapper.
            PokeViews.pokeQueue(pokeQueue, onDismiss,
                    Paddings.paddingWithDefaults(boxScope.align(root, overlayAlignment), 0.0F, 56.0F, 0.0F, 0.0F, 13), composer, 0);
            // An audio error is shown at any status; only when it is null is the call error used,
            // and then only while CONNECTED. Example: status not connected, no audio error and
            // state.error set gives no banner.
            String error = audio.errorMessage;
            if (error == null) {
                error = state.error;
                if (status != connected) {
                    error = null;
                }
            }
            if (error == null) {
                composer.startReplaceGroup(1230757721);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1230757722);
                boolean changedError = composer.changedInstance(controller);
                Object dismissError = composer.rememberedValue();
                if (changedError || dismissError == empty) {
                    dismissError = new VoiceChatAction(0, controller, CallController.class, "dismissError", "dismissError()V", 0, (byte) 19);
                    composer.updateRememberedValue(dismissError);
                }
                // The banner uses the same overlay alignment as the poke queue, with a top padding
                // of 52 instead of 56.
                CallViews.errorBanner(error, (Action) dismissError,
                        Paddings.paddingWithDefaults(boxScope.align(root, overlayAlignment), 0.0F, 52.0F, 0.0F, 0.0F, 13),
                        0.0F, composer, 0, 8);
                composer.endGroup(false);
            }
            // Closes the root box node, the last of the four.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The expanded camera view inside VideoCallViewsKt's constraint box: the preview tile, limited to
     * maxHeight, with the pinch and tap-to-focus gestures while zoom is enabled.
     */
    public CallScreenContent(float maxHeight, MutableState previewAspect, VideoTrack secondaryTrack, boolean zoomEnabled, MutableState showControls,
            EglBase egl, int selfieRotation, java.util.concurrent.atomic.AtomicInteger frameCounter, float[] totalScale, ChangeListener onPipDrag,
            MutableState aspectUpdated, Acceptor onTrackingEnabled, MutableState zoomRange, StreamState stream, MutableState focusPoint,
            MutableState zoomLabelVisible) {
        // Delegates with only egl set, leaving callState and the other call-screen fields null, so
        // this instance must not be used with the two-argument invoke; egl is kept in eglBase
        // rather than in the array.
        this(null, null, null, null, null, null, egl, 0, false, null, null, null, null, false, null, null, null, null, null, null, null, null);
        // Index map: 0 maxHeight, 1 previewAspect, 2 secondaryTrack, 3 zoomEnabled, 4
        // showControls, 5 selfieRotation, 6 frameCounter, 7 totalScale, 8 onPipDrag, 9
        // aspectUpdated, 10 onTrackingEnabled, 11 zoomRange, 12 stream, 13 focusPoint, 14
        // zoomLabelVisible. Any reordering here needs the same change in the casts of the
        // three-argument invoke.
        this.videoArgs = new Object[]{maxHeight, previewAspect, secondaryTrack, zoomEnabled, showControls, selfieRotation, frameCounter, totalScale, onPipDrag,
                aspectUpdated, onTrackingEnabled, zoomRange, stream, focusPoint, zoomLabelVisible};
    }

    /** The constraint-box form: (scope, composer, changed). */
    public final Object invoke(Object scope, Object composer, Object changed) {
        // videoArgs is set only by the second constructor, so this form needs an instance built
        // that way; scope and changed are not read.
        Object[] a = videoArgs;
        // The arguments are passed out of array order: previewAspect (index 1) goes after stream.
        // The tile is sized with NaN width and maxHeight as height, and composer must be a
        // ComposerImpl for the cast to succeed.
        VideoCallViewsKt.ParticipantTile((VideoTrack) a[2], (Boolean) a[3], (MutableState) a[4], eglBase, (Integer) a[5], (java.util.concurrent.atomic.AtomicInteger) a[6],
                (float[]) a[7], (ChangeListener) a[8], (MutableState) a[9], (Acceptor) a[10], (MutableState) a[11], (StreamState) a[12], (MutableState) a[1],
                (MutableState) a[13], (MutableState) a[14], Mods.size(null, Float.NaN, (Float) a[0]), (ComposerImpl) composer);
        return UnitValue.INSTANCE;
    }
}
