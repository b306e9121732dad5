/*
 * Bundles the arguments of one of four composable calls and replays that call when invoked with a
 * composer and a changed-flags integer. Each constructor fixes the byte kind and stores its values
 * in the shared state, items, callback, session and enabled fields, or in args for kind 3, and
 * invoke casts them back per kind. Kinds 0 and 1 forward to ShowTreeDialog and MathUtils.d, and
 * kind 3 restarts CallScreen. Kind 2 lays out the call control bar and then the error list built
 * from visible client and channel labels.
 */
package unnamed;

import java.util.ArrayList;

import org.webrtc.EglBase;
import java.util.Iterator;
import java.util.List;

public final class CallScreenContent2 implements Acceptor {
    public final byte kind;
    public final Object state;
    public final boolean enabled;
    public final Object items;
    public final Object callback;
    public final Object session;
    /** Kind 3: VideoCallViewsKt.CallScreen's arguments, for its restart block. */
    public final Object[] args;

    /**
     * Kind 0 constructor; the $changed argument is not stored.
     */
    public CallScreenContent2(MediaItem contact, List voiceRegistry, boolean adminMode, ChangeListener onTransmitStart, Action onTransmitEnd, int $changed) {
        kind = 0;
        args = null;
        state = contact;
        items = voiceRegistry;
        enabled = adminMode;
        callback = onTransmitStart;
        session = onTransmitEnd;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        mo2 unit = mo2.a;
        // Fields are read into locals named after kind 0's parameters, and kinds 1 and 2 cast the
        // same slots to other types.
        Object onTransmitEnd = session;
        Object onTransmitStart = callback;
        Object voiceRegistry = items;
        Object contact = state;
        // Kind 3 has to be caught here, because the switch's default branch would otherwise treat
        // it as kind 2 and cast the StreamState to CallState.
        if (kind == 3) {
            Object[] a = this.args;
            // The stored changed flags are ORed with 1 on replay, so 6 becomes 7 and 7 stays 7; p0
            // is passed on as the composer.
            VideoCallViewsKt.CallScreen((StreamState) a[0], (EglBase) a[1], (Action) a[2], (Action) a[3], (ChangeListener) a[4], (Integer) a[5],
                    (Boolean) a[6], (ChangeListener) a[7], (Boolean) a[8], (ChangeListener) a[9], (ChangeListener) a[10], (Acceptor) a[11],
                    (Action) a[12], (ComposerImpl) p0, (Integer) a[13] | 1);
            return unit;
        }
        switch (kind) {
            case 0:
                MediaItem contact1 = (MediaItem) contact;
                List voiceRegistry1 = (List) voiceRegistry;
                ChangeListener onTransmitStart1 = (ChangeListener) onTransmitStart;
                Action onTransmitEnd1 = (Action) onTransmitEnd;
                Canvas2 $composer = (Canvas2) p0;
                ((Integer) p1).getClass();
                // p1 is only cast and checked here, and the flags passed on come from lg0.L with a
                // fixed constant rather than from any constructor argument.
                int $changed = lg0.L(24577);
                SettingsComponents.ShowTreeDialog(contact1, voiceRegistry1, this.enabled, onTransmitStart1, onTransmitEnd1, $composer, $changed);
                return unit;
            case 1:
                // Kind 1 reads state, session, items and callback as lifecycle, dismiss request,
                // modifier and style, which is a different slot order from kind 0.
                PanelState lifecycle = (PanelState) contact;
                Action onDismissRequest = (Action) onTransmitEnd;
                w71 styledTextFormat = (w71) voiceRegistry;
                PanelStyle onDismiss = (PanelStyle) onTransmitStart;
                Canvas2 $composer1 = (Canvas2) p0;
                ((Integer) p1).getClass();
                int $changed1 = lg0.L(1);
                MathUtils.d(lifecycle, onDismissRequest, styledTextFormat, this.enabled, onDismiss, $composer1, $changed1);
                return unit;
            default:
                CallState state = (CallState) contact;
                da1 showPeerMenu = (da1) voiceRegistry;
                da1 lastTapOffset = (da1) onTransmitStart;
                da1 showLogsScreen = (da1) onTransmitEnd;
                Canvas2 $composer2 = (Canvas2) p0;
                int $changed2 = ((Integer) p1).intValue();
                // When P returns false the body is skipped through S; for example flags 2 pass 0
                // and false, since 2 & 1 is 0 and 2 & 3 equals 2.
                if (!$composer2.P($changed2 & 1, ($changed2 & 3) != 2)) {
                    $composer2.S();
                } else {
                    // From here to p(true) at the end of this branch the calls bracket the
                    // children: b0 opens, the S flag chooses between k(dx0.W) and l0(), and
                    // Rects.H stores the shape, l() value, hash and modifier.
                    gs callScaffoldShape = es.a(new ud(8.0f, true, new ToastUtils((byte) 1)), f2.s, $composer2, 6);
                    int callScaffoldContentColor = Long.hashCode($composer2.T);
                    ck1 callScaffoldTonalElevation = $composer2.l();
                    w71 callScaffoldModifier = Checks.F($composer2, t71.b);
                    qu.c.getClass();
                    $composer2.b0();
                    if ($composer2.S) {
                        $composer2.k(dx0.W);
                    } else {
                        $composer2.l0();
                    }
                    Rects.H(f2.E, $composer2, callScaffoldShape);
                    Rects.H(f2.D, $composer2, callScaffoldTonalElevation);
                    Rects.H(f2.F, $composer2, Integer.valueOf(callScaffoldContentColor));
                    Rects.D($composer2);
                    Rects.H(f2.C, $composer2, callScaffoldModifier);
                    boolean isMuted = state.micMuted;
                    VisibleClients visibleClients = state.visibleClients;
                    // The mic indicator is true unless the mic is unmuted and audio is ready, so
                    // muted gives true, and unmuted with audio not ready also gives true.
                    boolean voiceTxTone = true;
                    if (!isMuted && state.audioReady) {
                        voiceTxTone = false;
                    }
                    boolean pmCallTone = state.soundMuted;
                    // Each callback is remembered in the composer: M() reads the stored slot, and
                    // a new instance is built and stored with i0 only when h reports a changed key
                    // or the slot holds the empty marker wu.a, so recompositions reuse one
                    // instance.
                    boolean changed = $composer2.h(CallController.instance);
                    Object next = $composer2.M();
                    Toaster empty = wu.a;
                    boolean changed2 = changed;
                    if (changed2 || next == empty) {
                        // VoiceChatAction kind 16 runs its mic branch, which toggles mute or
                        // starts audio setup.
                        next = new VoiceChatAction(0, CallController.instance, CallController.class, "toggleMic", "toggleMic()V", 0, (byte) 16);
                        $composer2.i0(next);
                    }
                    Action onToggleMic = (Action) (CallbackBase) next;
                    boolean changed3 = $composer2.h(CallController.instance);
                    Object next2 = $composer2.M();
                    boolean changed4 = changed3;
                    if (changed4 || next2 == empty) {
                        // VoiceChatAction kind 18 flips the sound-muted flag.
                        next2 = new VoiceChatAction(0, CallController.instance, CallController.class, "toggleSound", "toggleSound()V", 0, (byte) 18);
                        $composer2.i0(next2);
                    }
                    Action onToggleSound = (Action) (CallbackBase) next2;
                    wt switchLabel = null;
                    // Both branches call Y with their own number and then p(false), so the group
                    // calls match whichever branch runs; the switch label is only built when
                    // enabled is set.
                    if (this.enabled) {
                        $composer2.Y(-97097231);
                        switchLabel = h6.B(1058851703, new CallStateContent(state, (byte) 0), $composer2);
                        $composer2.p(false);
                    } else {
                        $composer2.Y(1285003449);
                        $composer2.p(false);
                    }
                    boolean settingsEnabled = state.session.active != null;
                    Action onSettingsClick = null;
                    // The settings click handler is only built while the status is CONNECTED and
                    // stays null otherwise, independent of settingsEnabled, which only checks that
                    // session.active is non-null.
                    if (state.status == CallStatus.CONNECTED) {
                        $composer2.Y(1285161581);
                        boolean changed5 = $composer2.h(state) | $composer2.h(CallController.instance);
                        Object next3 = $composer2.M();
                        if (changed5 || next3 == empty) {
                            next3 = new CallStateAction(state, lastTapOffset);
                            $composer2.i0(next3);
                        }
                        onSettingsClick = (Action) next3;
                        $composer2.p(false);
                    } else {
                        $composer2.Y(1285246489);
                        $composer2.p(false);
                    }
                    wt peerLabel = null;
                    // The peer label is only built when visibleClients is not empty.
                    if (visibleClients.isEmpty()) {
                        $composer2.Y(1285318905);
                        $composer2.p(false);
                    } else {
                        $composer2.Y(-97085027);
                        peerLabel = h6.B(-1849745685, new CallStateContent(state, (byte) 1), $composer2);
                        $composer2.p(false);
                    }
                    UiComponents.controlBar(voiceTxTone, pmCallTone, onToggleMic, onToggleSound, switchLabel, settingsEnabled, onSettingsClick, peerLabel, $composer2, 0);
                    // Keys on showPeerMenu through f and on state through h, so a change to either
                    // rebuilds the handler.
                    boolean changed6 = $composer2.f(showPeerMenu) | $composer2.h(state);
                    Object next4 = $composer2.M();
                    if (changed6 || next4 == empty) {
                        next4 = new CallStateAction(showPeerMenu, state);
                        $composer2.i0(next4);
                    }
                    Action onOpenPeers = (Action) next4;
                    Iterable ids = visibleClients.clientIds;
                    ArrayList labels = new ArrayList();
                    Iterator it = ids.iterator();
                    // Client ids that findClient cannot resolve, or whose nickname is null, are
                    // dropped from the labels.
                    while (it.hasNext()) {
                        MediaItem c = state.findClient(((Number) it.next()).intValue());
                        String label = c == null ? null : c.nickname;
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    Iterable ids2 = visibleClients.channelIds;
                    ArrayList labels2 = new ArrayList();
                    Iterator it2 = ids2.iterator();
                    while (it2.hasNext()) {
                        ChannelInfo c2 = ChannelLookup.find(((Number) it2.next()).intValue(), state.channels);
                        String label2 = c2 == null ? null : c2.title();
                        String channelIzes = label2;
                        // An empty channel title falls back to the channel name, while an unknown
                        // channel id leaves the label null and adds nothing.
                        if (c2 != null && channelIzes.length() == 0) {
                            channelIzes = c2.name;
                        }
                        if (channelIzes != null) {
                            labels2.add(channelIzes);
                        }
                    }
                    // Both label lists go to s0, and its result is handed to errorList below as
                    // the messages.
                    ArrayList errorMessages = CollectionUtils.s0(labels, labels2);
                    Object next5 = $composer2.M();
                    // This slot has no dependency key, so the logs handler is built once and kept
                    // for as long as the slot lives.
                    if (next5 == empty) {
                        next5 = new MutableStateAction(showLogsScreen, (byte) 3);
                        $composer2.i0(next5);
                    }
                    Action onLogsClick = (Action) next5;
                    boolean changed7 = $composer2.h(CallController.instance);
                    Object next6 = $composer2.M();
                    boolean changed8 = changed7;
                    if (changed8 || next6 == empty) {
                        // VoiceChatAction kind 17 dispatches ConnectionLog10 with byte 18.
                        next6 = new VoiceChatAction(0, CallController.instance, CallController.class, "clearWhisper", "clearWhisper()V", 0, (byte) 17);
                        $composer2.i0(next6);
                    }
                    UiComponents.errorList(onOpenPeers, errorMessages, onLogsClick, (Action) (CallbackBase) next6, $composer2, 384);
                    $composer2.p(true);
                }
                return unit;
        }
    }

    /**
     * Kind 2 constructor: the three da1 values go into items, callback and session, and invoke
     * casts them back in that order.
     */
    public CallScreenContent2(CallState callState, boolean adminMode, da1 showPeerMenu, da1 lastTapOffset, da1 showLogsScreen) {
        args = null;
        kind = 2;
        state = callState;
        enabled = adminMode;
        items = showPeerMenu;
        callback = lastTapOffset;
        session = showLogsScreen;
    }

    /**
     * Kind 1 constructor; as with kind 0, the $changed argument is not kept.
     */
    public CallScreenContent2(PanelState lifecycle, Action onDismissRequest, w71 modifier, boolean adminMode, PanelStyle onDismiss, int $changed) {
        kind = 1;
        args = null;
        state = lifecycle;
        session = onDismissRequest;
        items = modifier;
        enabled = adminMode;
        callback = onDismiss;
    }

    /** Kind 3: the restart block of VideoCallViewsKt.CallScreen (the byte is its lambda's tag). */
    public CallScreenContent2(StreamState stream, EglBase egl, Action onReaction, Action onControlsToggle, ChangeListener onToggleCamera,
            int cameraOrientation, Boolean cameraFlipped, ChangeListener onToggleLight, Boolean lightOn, ChangeListener onPipDragStart,
            ChangeListener onPipDrag, Acceptor onTrackingEnabled, Action onSurfaceReady, int changed, byte tag) {
        // Only state and args carry data for kind 3, the other fields are cleared, and the tag
        // byte is not stored.
        kind = 3;
        state = stream;
        enabled = false;
        items = null;
        callback = null;
        session = null;
        args = new Object[]{stream, egl, onReaction, onControlsToggle, onToggleCamera, cameraOrientation, cameraFlipped, onToggleLight, lightOn,
                onPipDragStart, onPipDrag, onTrackingEnabled, onSurfaceReady, changed};
    }
}
