/*
 * Runs one of many controller or UI operations chosen by the byte kind, and each kind casts this.f
 * to the type it needs. The short constructor always targets CallController.instance and names one
 * of four methods for CallbackBase, while the long one passes the name and signature through, as
 * the call screen does for toggleMic, toggleSound and clearWhisper. Several kinds update
 * ClientController's shared call state in a loop that retries until h returns true. Others queue
 * StreamManagerTask work on the manager's executor, but only when a manager exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.syratia.pocketts.MainActivity;

public final class VoiceChatAction extends CallbackBase implements Action {
    public final byte kind;

    /**
     * Kind 8 names dismissError, 9 cancelDownload, 10 downloadResultSeen, and any other kind
     * clearWhisper; the name does not change which invoke branch runs.
     */
    public VoiceChatAction(byte kind) {
        super(0, CallController.instance, CallController.class,
              kind == 8 ? "dismissError" : kind == 9 ? "cancelDownload" : kind == 10 ? "downloadResultSeen" : "clearWhisper",
              kind == 8 ? "dismissError()V" : kind == 9 ? "cancelDownload()V" : kind == 10 ? "downloadResultSeen()V" : "clearWhisper()V",
              0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CipherKeys nothing = null;
        switch (kind) {
            case 0: {
                View view = (View) this.f;
                // j1.f runs only on API level 30 (R) and above, while the capture session is read
                // on every level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    j1.f(view);
                }
                ContentCaptureSession captureSession = view.getContentCaptureSession();
                // Returns null when the view has no capture session.
                return captureSession != null ? new CipherKeys(captureSession, view) : nothing;
            }
            case 1:
                return ((vg2) this.f).z0();
            case 2: {
                // Kind 2 works through the two y91 sets held by the ng0: members of set2 get a
                // state through Y, and on every path both sets are cleared and e is set false at
                // the end.
                ah0 detached = ah0.Inactive;
                ng0 invalidation = (ng0) this.f;
                y91 set1 = invalidation.c;
                y91 set2 = invalidation.d;
                sg0 owner = invalidation.a;
                gh0 nearest = owner.f();
                // With no node from owner.f(), every entry still in set2 is given the Inactive
                // state.
                if (nearest == null) {
                    Object[] objs = set2.b;
                    long[] meta = set2.a;
                    // Walks set2's storage eight slots per long, with last at length - 2; lim is 8
                    // for each group before last and 7 for the group at last, because ~(i - last)
                    // >>> 31 is 0 when i < last and 1 when i == last.
                    int last = meta.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long group = meta[i];
                            // A group is only scanned when this mask test does not equal the
                            // constant; inside it, a slot is visited when its low byte is below
                            // 128, and the group is then shifted by 8 to reach the next slot.
                            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                int lim = 8 - (~(i - last) >>> 31);
                                int k = 0;
                                while (k < lim) {
                                    // Slot k of group i maps to objs index i * 8 + k, so group 2,
                                    // slot 3 is index 19.
                                    if ((group & 255L) < 128L) {
                                        ((eg0) objs[(i << 3) + k]).Y(detached);
                                    }
                                    group >>= 8;
                                    k++;
                                }
                                // Only the shorter final group stops the walk here, and full
                                // groups go on to the i == last check.
                                if (lim != 8) break;
                            }
                            if (i == last) break;
                            i++;
                        }
                    }
                } else if (nearest.r) {
                    // This is reached only when nearest.r is set; if nearest is in set1, W0 runs
                    // on it before V0 supplies the state to spread.
                    if (set1.c(nearest)) {
                        nearest.W0();
                    }
                    ah0 newState = nearest.V0();
                    if (!nearest.e.r) {
                        sr0.b("visitAncestors called on an unattached node");
                    }
                    v71 mndl = nearest.e;
                    // Walks up from nearest: the inner loop follows the i links starting from a
                    // node's chain, and u() moves to the next dx0, whose J chain gives the new
                    // start.
                    dx0 untilDetached = MathUtils.D(nearest);
                    int cnt = 0;
                    while (untilDetached != null) {
                        // A dx0 is searched only when its J.f.h flags share a bit with 5120, which
                        // is 4096 | 1024.
                        if ((untilDetached.J.f.h & 5120) != 0) {
                            while (mndl != null) {
                                int flags = mndl.g;
                                if ((flags & 5120) != 0) {
                                    // cnt counts nodes with bit 1024 seen so far, so set2 members
                                    // met while cnt is 0 or 1 get newState, and from the second
                                    // such node on they get ActiveParent.
                                    if ((flags & 1024) != 0) cnt++;
                                    if (mndl instanceof eg0 && set2.c((eg0) mndl)) {
                                        if (cnt <= 1) {
                                            ((eg0) mndl).Y(newState);
                                        } else {
                                            ((eg0) mndl).Y(ah0.ActiveParent);
                                        }
                                        // Each member handled on the path leaves set2, so the
                                        // sweep below only reaches the rest.
                                        set2.l((eg0) mndl);
                                    }
                                }
                                mndl = mndl.i;
                            }
                        }
                        untilDetached = untilDetached.u();
                        bc1 chain;
                        mndl = untilDetached != null && (chain = untilDetached.J) != null ? chain.e : null;
                    }
                    // The same slot walk as above, now setting every set2 member the ancestor pass
                    // did not reach to Inactive.
                    Object[] objs = set2.b;
                    long[] meta = set2.a;
                    int last = meta.length - 2;
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long group = meta[i];
                            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                int lim = 8 - (~(i - last) >>> 31);
                                int k = 0;
                                while (k < lim) {
                                    if ((group & 255L) < 128L) {
                                        ((eg0) objs[(i << 3) + k]).Y(detached);
                                    }
                                    group >>= 8;
                                    k++;
                                }
                                if (lim != 8) break;
                            }
                            if (i == last) break;
                            i++;
                        }
                    }
                }
                // When nearest exists but r is false, both loops are skipped and only this check
                // and the clearing below run.
                if (owner.f() == null || owner.c.V0() == detached) {
                    owner.c();
                }
                // Both sets are cleared and e is reset on every path, so the next call starts with
                // empty sets.
                set1.b();
                set2.b();
                invalidation.e = false;
                return mo2.a;
            }
            case 3:
                return gh0.Z0(((mh0) this.f).z);
            case 4: {
                ClientController controller = (ClientController) this.f;
                controller.getClass();
                // Kind 4 consumes savedConnect once: it is nulled before the state update, so a
                // second call finds null and does nothing.
                PrivilegeKey localPrivilegeKey = ClientController.savedConnect;
                if (localPrivilegeKey != null) {
                    ClientController.savedConnect = null;
                    MutableState2 flow = ClientController.state;
                    // The loop reads the state, builds a copy and retries until h returns true for
                    // the value just read; the trailing integers are passed to copy unchanged.
                    while (true) {
                        Object value = flow.getValue();
                        if (flow.h(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -1, 3839))) {
                            break;
                        }
                    }
                    // The reconnect only starts when the state is IDLE after the update, and the
                    // counters and autoReconnect are reset and the saved key becomes
                    // pendingConnect before connect(false).
                    if (((CallState) ClientController.state.getValue()).status == CallStatus.IDLE) {
                        ClientController.reconnectAttempts = 0;
                        ClientController.connectRetries = 0;
                        ClientController.autoReconnect = false;
                        ClientController.pendingConnect = localPrivilegeKey;
                        controller.connect(false);
                    }
                }
                return mo2.a;
            }
            case 5: {
                ((ClientController) this.f).getClass();
                // savedConnect is cleared before the loop, even when appContext turns out to be
                // null.
                ClientController.savedConnect = null;
                MutableState2 flow2 = ClientController.state;
                while (true) {
                    Object obj = flow2.getValue();
                    CallState state = (CallState) obj;
                    Context appContext = ClientController.appContext;
                    // With no appContext the loop exits to Checks.O("app"), and the throw null
                    // after it raises NullPointerException if that call returns.
                    if (appContext == null) {
                        break;
                    }
                    // The needed level is formatted into the resource string on each retry
                    // of the loop.
                    String neededLevelText = appContext.getString(R.string.security_level_required, Integer.valueOf(state.neededLevel));
                    if (!flow2.h(obj, CallState.copy(state, null, neededLevelText, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -3, 3839))) {
                        continue;
                    }
                    return mo2.a;
                }
                Checks.O("app");
                throw null;
            }
            case 6: {
                ((ClientController) this.f).getClass();
                // Kinds 6, 8 and 19 all call resetConnectionFlags, and kinds 7 and 17 both
                // dispatch ConnectionLog10 with byte 18.
                ClientController.resetConnectionFlags();
                return mo2.a;
            }
            case 7: {
                ((CallController) this.f).getClass();
                ClientController.dispatch(new ConnectionLog10((byte) 18));
                return mo2.a;
            }
            case 8: {
                ((CallController) this.f).getClass();
                ClientController.resetConnectionFlags();
                return mo2.a;
            }
            case 9: {
                ((CallController) this.f).getClass();
                ClientController controller = ClientController.instance;
                // Only sets the logoutPending flag, and nothing is dispatched here.
                ClientController.logoutPending = true;
                return mo2.a;
            }
            case 10: {
                ((CallController) this.f).getClass();
                MutableState2 flow3 = ClientController.state;
                while (true) {
                    Object value = flow3.getValue();
                    // The same retry loop as kind 4, but with 2047 instead of 3839 as the last
                    // argument to copy.
                    if (flow3.h(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -1, 2047))) {
                        break;
                    }
                }
                return mo2.a;
            }
            case 11: {
                ((CallController) this.f).getClass();
                StreamManager manager = ClientController.notifier;
                // Kinds 11, 12, 14 and 15 queue StreamManagerTask with bytes 7, 2, 6 and 5 on the
                // manager's executor, and do nothing while notifier is null.
                if (manager != null) {
                    manager.executor.execute(new StreamManagerTask(manager, (byte) 7));
                }
                return mo2.a;
            }
            case 12: {
                ((CallController) this.f).getClass();
                ClientController controller = ClientController.instance;
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new StreamManagerTask(manager, (byte) 2));
                }
                return mo2.a;
            }
            case 13: {
                ((CallController) this.f).getClass();
                MainActivity activity = MainActivity.instance;
                if (activity != null) {
                    // Picture-in-picture is requested only when an activity instance exists.
                    activity.enterPipMode();
                }
                return mo2.a;
            }
            case 14: {
                ((CallController) this.f).getClass();
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new StreamManagerTask(manager, (byte) 6));
                }
                return mo2.a;
            }
            case 15: {
                ((CallController) this.f).getClass();
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new StreamManagerTask(manager, (byte) 5));
                }
                return mo2.a;
            }
            case 16: {
                ((CallController) this.f).getClass();
                ClientController controller = ClientController.instance;
                // Readiness comes from stateAlias and the mute flag from state. If audio is not
                // ready, initialize runs with true when RECORD_AUDIO is granted (0 is
                // PERMISSION_GRANTED), else the permission name goes to urlLauncher.J, and with no
                // activity nothing happens. If audio is ready, micMuted is flipped.
                if (!((CallState) ClientController.stateAlias.getValue()).audioReady) {
                    MainActivity activity = MainActivity.instance;
                    if (activity != null) {
                        if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                            MainActivity activity2 = MainActivity.instance;
                            activity2.getClass();
                            ClientController.initialize(activity2, true);
                        } else {
                            activity.urlLauncher.J("android.permission.RECORD_AUDIO");
                        }
                    }
                } else {
                    boolean mutedState = ((CallState) ClientController.state.getValue()).micMuted;
                    ClientController.setMicMuted(!mutedState, true);
                }
                return mo2.a;
            }
            case 17: {
                ((CallController) this.f).getClass();
                ClientController.dispatch(new ConnectionLog10((byte) 18));
                return mo2.a;
            }
            case 18: {
                ((CallController) this.f).getClass();
                ClientController controller = ClientController.instance;
                boolean mutedState = ((CallState) ClientController.state.getValue()).soundMuted;
                // Flips soundMuted from the current state value, passing true as kind 16 does for
                // the mic.
                ClientController.setSoundMuted(!mutedState, true);
                return mo2.a;
            }
            case 19: {
                ((CallController) this.f).getClass();
                ClientController.resetConnectionFlags();
                return mo2.a;
            }
            default: {
                ((ClientController) this.f).getClass();
                MutableState2 flow4 = ClientController.state;
                VoiceSettings voice = ((CallState) flow4.getValue()).voiceSettings;
                // Runs only for voice settings that are not customized and report needsMigration;
                // otherwise the branch returns mo2.a without changes.
                if (!voice.customized && voice.needsMigration()) {
                    // A missing appContext here returns quietly, while the later null checks go to
                    // Checks.O.
                    if (ClientController.appContext == null) {
                        return mo2.a;
                    }
                    // The copy passes 11 with masks -1025 and 3, and the result is saved to
                    // preferences before the state is swapped.
                    voice = VoiceSettings.copy(voice, null, 0.0F, 0, 0, 0.0F, false, false, false, false, false, 11, false, false, false, false, false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0F, false, null, false, false, false, -1025, 3);
                    Context context2 = ClientController.appContext;
                    if (context2 == null) {
                        Checks.O("app");
                        throw null;
                    }
                    voice.saveToPreferences(context2);
                    while (true) {
                        Object obj2 = flow4.getValue();
                        CallState localState2 = (CallState) obj2;
                        Context appContext2 = ClientController.appContext;
                        if (appContext2 == null) {
                            Checks.O("app");
                            throw null;
                        }
                        String restartString = appContext2.getString(R.string.audio_settings_changed);
                        // One copy stores both the audio_settings_changed message and the new
                        // voice settings, and the loop retries like kind 4.
                        if (flow4.h(obj2, CallState.copy(localState2, null, restartString, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, voice, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -262147, 4095))) {
                            break;
                        }
                    }
                    // Worker task 9 runs only when the call status is not IDLE after the swap.
                    if (((CallState) flow4.getValue()).status != CallStatus.IDLE) {
                        ClientController.worker.execute(new ControllerTask((byte) 9));
                    }
                }
                return mo2.a;
            }
        }
    }

    /**
     * Used where the name and signature are given directly, such as toggleMic with kind 16; invoke
     * still picks its branch by kind alone.
     */
    public VoiceChatAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
