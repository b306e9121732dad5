package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import io.github.syratia.pocketts.ConnectionService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds the server connection and the call state, publishing the state to the UI through
 * state flows.
 */
public final class ClientController {

    /**
     * The single instance. connect and startAudio are instance methods and bind it as the receiver
     * of the callback references they hand out, while all the state they touch lives in static
     * fields.
     */
    public static final ClientController INSTANCE = new ClientController();

    /**
     * Starting snapshot, built with the constructor defaults. Later changes never mutate a
     * CallState in place. They always swap in a whole new copy, so a reader holding one snapshot
     * sees a consistent set of values.
     */
    public static final MutableState2 state = StateFlowKt2.mutableStateFlow(new CallState(null, null, null, false, false, null, null, null, null, null, false, 0, false, null, 0, null, -1, 4095));

    /**
     * Same object as state under a second name, so a write through either one is seen through
     * both.
     */
    public static final MutableState2 stateFlow = ClientController.state;

    // Ids of the clients being tracked, kept apart from the call state.
    public static final MutableState2 pendingIdsState = StateFlowKt2.mutableStateFlow(new PendingIds());

    /**
     * Alias of pendingIdsState. connect, disconnected and onDisconnected reset the ids through the
     * same object.
     */
    public static final MutableState2 pendingIdsFlow = ClientController.pendingIdsState;

    // Runs connection attempts and audio restarts off the caller's thread.
    public static final ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 1));

    /**
     * Quick-read mirror of CallState.visibleClients. updateVisibleClients refreshes it from the
     * winning snapshot after each change, and disconnected replaces it with an empty set.
     */
    public static volatile VisibleClients visibleClients = new VisibleClients();

    /**
     * Rewritten by every publishServerState call. It holds 4, or the own channel's codec value
     * when that value is 4 or 5.
     */
    public static volatile int defaultTalkPower = 4;

    /**
     * These flags are volatile, so a write from a callback thread becomes visible to other threads
     * without a lock.
     */
    public static volatile boolean appVisible;
    public static volatile boolean networkValidated;
    public static volatile Network activeNetwork;
    public static volatile boolean screenOn;

    /**
     * The recorder's forceOpen is set on every call, even when the state already holds the value,
     * so a recorder created since the last change is brought in line. The state copy runs only
     * when the flag really changes. applySettings calls this with false whenever the activation
     * mode is not PTT.
     */
    public static void setPushToTalkActive(boolean active) {
        MicrophoneRecorder recorder = ClientController.voiceRecorder;
        if (recorder != null) {
            recorder.forceOpen = active;
        }
        MutableState2 st = ClientController.state;
        // Cheap test outside the loop. The loop rereads the snapshot on each try, so fields that
        // another writer changed in the meantime are kept.
        if (((CallState) st.getValue()).pushToTalkActive != active) {
            Object current;
            // Spins until compareAndSet succeeds against the value read in this same try. A
            // failure only means another writer won, so the copy is rebuilt from the newer
            // snapshot.
            do {
                current = st.getValue();
            } while (!st.compareAndSet(current,
                    CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null,
                    0, 0, null, null, false, active, null, false, null, null, null, null, null, 0L, false, null, false, 0,
                    false, null, 0, null, null, false, null, null, null, -1048577, 4095)));
        }
    }

    public static final ServerModel serverModel = new ServerModel();
    public static final ChatStore chatStore = new ChatStore();
    public static volatile GroupChatTarget lastChatPeer;
    public static Context appContext;

    /**
     * Does nothing when soundMuted already equals muted. Otherwise it stores the value, optionally
     * plays SOUND_OFF or SOUND_ON, mutes the playback pipeline, tells the server with a
     * clientupdate carrying client_output_muted, and refreshes the foreground notification.
     * endPhoneCall calls it with announce false, so restoring sound after a phone call makes no
     * cue.
     */
    public static void setSoundMuted(boolean muted, boolean announce) {
        MutableState2 st = ClientController.state;
        if (((CallState) st.getValue()).soundMuted != muted) {
            Object current;
            while (!st.compareAndSet(current = st.getValue(),
                    CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, muted, null, null, null, null, null, 0, 0,
                    null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0,
                    false, null, 0, null, null, false, null, null, null, -513, 4095))) {}
            // The cue gets the new muted value as its third argument, the slot that emitEvent
            // fills with the state's soundMuted.
            if (announce) {
                Set silent = SoundCache.toneEvents;
                SoundCache.playEvent(muted ? ConnectionEvent.SOUND_OFF : ConnectionEvent.SOUND_ON, ((CallState) ClientController.state.getValue()).settings, muted);
            }
            // The pipeline is null until startAudio has run. A later pipeline still picks up the
            // value, because startAudio copies soundMuted from the state.
            AudioPipeline pipeline = ClientController.audioPipeline;
            if (pipeline != null) {
                pipeline.muted = muted;
            }
            // Without a connection the change stays local to the state and the pipeline, and
            // nothing is sent to the server.
            ClientConnection conn = ClientController.connection;
            if (conn != null) {
                Map escapes = CommandCodec.escapes;
                Parameter[] params = new Parameter[1];
                Boolean value = muted;
                params[0] = new Parameter("client_output_muted", value);
                conn.sendCommandAsync(CommandCodec.build("clientupdate", params));
            }
            // The outer test skips the refresh before attach. The inner null branch is the common
            // throwUninitialized pattern for the case where appContext is unset.
            if (ClientController.appContext != null) {
                ServiceCompanion companion = ConnectionService.companion;
                Context context = ClientController.appContext;
                if (context == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                Toaster.refreshNotification(context);
            }
        }
    }

    /**
     * Adds or removes clientId in the tracked set and keeps talkerIds consistent with it. Leaving
     * always removes the id from talkers. Entering adds it to talkers only when isTalker is set.
     * Entering with isTalker false leaves talker membership as it was. Example: ids {3} and
     * talkers {3}, then (3, false, any) gives {} and {}, then (5, true, true) gives {5} and {5}.
     * Each try builds new sets from the snapshot it read, so a retry never mixes two snapshots.
     */
    public static void updateTrackedClient(int clientId, boolean enter, boolean isTalker) {
        MutableState2 idsState;
        Object current;
        LinkedHashSet clientIds;
        Set talkerIds;
        do {
            idsState = ClientController.pendingIdsState;
            Object value;
            current = value = idsState.getValue();
            PendingIds ids = (PendingIds) value;
            Set known = ids.clientIds;
            Integer id = clientId;
            // Works on a new set: plus and minus return copies, so the PendingIds object read from
            // the flow is never altered.
            clientIds = enter ? SetOperations.plus(known, id) : SetOperations.minus(known, id);
            talkerIds = ids.talkerIds;
            if (!enter) {
                talkerIds = SetOperations.minus(talkerIds, clientId);
            } else if (isTalker) {
                talkerIds = SetOperations.plus(talkerIds, clientId);
            }
        } while (!idsState.compareAndSet(current, new PendingIds(clientIds, talkerIds)));
        // The own id is taken from CallState, which publishServerState copies from the server
        // model. When it matches, the stream manager gets the same command kind 4 that setMicMuted
        // sends.
        if (clientId == ((CallState) ClientController.state.getValue()).ownClientId) {
            StreamManager manager = ClientController.notifier;
            if (manager != null) {
                manager.executor.execute(new StreamCommand(manager, (byte) 4));
            }
        }
    }

    /**
     * Hands the toggle to the stream manager's executor. This is a no-op until getNotifier has
     * created the manager, because this method never creates one.
     */
    public static void setNotifierEnabled(boolean enabled) {
        StreamManager manager = ClientController.notifier;
        if (manager != null) {
            manager.executor.execute(new StreamToggle(manager, enabled, (byte) 0));
        }
    }

    /**
     * A pause request takes effect only while at least one client is visible, and with an empty
     * visible set it turns into an unpause. Example: paused true with visibleClients empty gives
     * false. The recorder gets the resulting value on every call, but the state is copied only
     * when its value differs. updateVisibleClients calls this with false as soon as the set
     * empties, so a pause can never outlive the visible clients.
     */
    public static void setAudioPaused(boolean paused) {
        boolean effective;
        if (paused && !((CallState) ClientController.state.getValue()).visibleClients.isEmpty()) {
            effective = true;
        } else {
            effective = false;
        }
        MicrophoneRecorder recorder = ClientController.voiceRecorder;
        if (recorder != null) {
            recorder.paused = effective;
        }
        MutableState2 st = ClientController.state;
        if (((CallState) st.getValue()).audioPaused != effective) {
            Object current;
            do {
                current = st.getValue();
            } while (!st.compareAndSet(current,
                    CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null,
                    0, 0, null, null, false, false, null, effective, null, null, null, null, null, 0L, false, null, false, 0,
                    false, null, 0, null, null, false, null, null, null, -4194305, 4095)));
        }
    }

    // Event sounds are skipped until this time (milliseconds since the epoch).
    public static volatile long muteUntil;

    /**
     * Plays the sound for event with the current settings and the state's soundMuted flag. While
     * muteUntil lies in the future, events are dropped, not queued. Example: with muteUntil set to
     * now plus 2000, every event in the next two seconds is silent and is not replayed later.
     */
    public static void emitEvent(ConnectionEvent event) {
        if (System.currentTimeMillis() < ClientController.muteUntil) {
            return;
        }
        Set silent = SoundCache.toneEvents;
        MutableState2 st = ClientController.state;
        SoundCache.playEvent(event, ((CallState) st.getValue()).settings, ((CallState) st.getValue()).soundMuted);
    }

    /**
     * Written by setPhoneCallActive. While it is true, pokes and private messages raise no message
     * notification, but their sounds still go through emitEvent.
     */
    public static volatile boolean phoneCallActive;

    /**
     * The audio parts below are created by startAudio and startAudioSession and set back to null
     * by stopRecording. Each one is null while not running, so every user checks it first.
     */
    public static AudioPipeline audioPipeline;
    public static MicrophoneRecorder voiceRecorder;
    public static AudioModeTracker recordingMonitor;
    public static AudioRouter audioRouter;

    /** The built-in speaker when the settings don't use call mode or the earpiece, else null. */
    public static AudioDeviceInfo findAudioDevice(VoiceSettings voiceSettings) {
        // Call mode or an earpiece preference returns null, which leaves routing to the system or
        // to the AudioRouter. Only normal-mode speaker use pins an output device.
        if (!voiceSettings.usesCallMode() && !voiceSettings.preferEarpiece) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            // The flag 2 matches AudioManager.GET_DEVICES_OUTPUTS, so only output devices are
            // searched.
            AudioDeviceInfo[] devices = context.getSystemService(AudioManager.class).getDevices(2);
            // getClass() serves as a null check here and throughout the class: it throws
            // NullPointerException at once if the value is null.
            devices.getClass();
            for (AudioDeviceInfo device : devices) {
                // The first output device of the type named in the doc comment wins. When no
                // device matches, the loop ends and null is returned.
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the recording monitor and builds a fresh recorder seeded from the current micMuted
     * and audioPaused, then lets the router re-evaluate with the recorder in place. The
     * voiceRecorder field is overwritten without stopping an old recorder, so callers reach this
     * with none running. attach checks that voiceRecorder is null before calling.
     */
    public static void startAudioSession() {
        AudioModeTracker monitor = ClientController.recordingMonitor;
        // The previous monitor's callback is unregistered before a new monitor is created, so two
        // monitors are never registered at once.
        if (monitor != null) {
            ((AudioManager) monitor.state).unregisterAudioRecordingCallback((RecordingCallback) monitor.listener);
        }
        Context context = ClientController.appContext;
        if (context == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        SettingsSource monitorSource = new SettingsSource((byte) 15);
        ClientController.recordingMonitor = new AudioModeTracker(context, monitorSource);
        SettingsSource recorderSource = new SettingsSource((byte) 16);
        ConnectionLog firstLog = new ConnectionLog((byte) 12);
        AudioCallbacks firstCallbacks = new AudioCallbacks((byte) 21);
        ConnectionLog secondLog = new ConnectionLog((byte) 13);
        AudioCallbacks secondCallbacks = new AudioCallbacks((byte) 22);
        // The recorder gets its own set of log and callback objects. It becomes visible to other
        // methods only when it is stored in voiceRecorder further down.
        MicrophoneRecorder recorder = new MicrophoneRecorder(recorderSource, firstLog, firstCallbacks, secondLog, secondCallbacks);
        MutableState2 st = ClientController.state;
        // muted is copied before wake() and paused after it. Both come from the state, so a
        // recorder created in the middle of a call starts in the user's current mode.
        recorder.muted = ((CallState) st.getValue()).micMuted;
        recorder.wake();
        recorder.paused = ((CallState) st.getValue()).audioPaused;
        ClientController.voiceRecorder = recorder;
        // Router refresh comes last so it sees the new recorder. startAudio does the same after
        // calling this.
        AudioRouter router = ClientController.audioRouter;
        if (router != null) {
            router.refresh();
        }
    }

    /**
     * Tears the audio down in a fixed order: recorder, monitor, playback pipeline, then router.
     * Each thread is asked to stop by clearing running and waking it, then joined for at most 1000
     * ms, so the call can block for about two seconds and may return while a thread is still
     * finishing. Every field is set to null even if it already was, so a second call finds nothing
     * left to stop.
     */
    public static void stopRecording() {
        try {
            MicrophoneRecorder recorder = ClientController.voiceRecorder;
            if (recorder != null) {
                recorder.running = false;
                // wake() lets a waiting recorder notice running=false before the join starts
                // waiting.
                recorder.wake();
                recorder.thread.join(1000L);
            }
            // Cleared after the join, so for up to a second other methods can still reach the
            // stopping recorder.
            ClientController.voiceRecorder = null;
            AudioModeTracker monitor = ClientController.recordingMonitor;
            if (monitor != null) {
                ((AudioManager) monitor.state).unregisterAudioRecordingCallback((RecordingCallback) monitor.listener);
            }
            ClientController.recordingMonitor = null;
            AudioPipeline pipeline = ClientController.audioPipeline;
            if (pipeline != null) {
                pipeline.running = false;
                // notifyAll has to run under the pipeline's own lock. It wakes a playback thread
                // waiting on that lock so the thread sees running=false.
                synchronized (pipeline.lock) {
                    pipeline.lock.notifyAll();
                }
                pipeline.thread.join(1000L);
            }
            ClientController.audioPipeline = null;
            AudioRouter router = ClientController.audioRouter;
            if (router != null) {
                PowerManager.WakeLock wakeLock = router.wakeLock;
                Handler handler = router.handler;
                AudioManager audioManager = router.audioManager;
                // The undo runs only when the router is active, which mirrors startAudio: that
                // method applies the mode and listeners only when the router is not yet active.
                if (router.active) {
                    router.active = false;
                    handler.removeCallbacks(router.routeTask);
                    handler.removeCallbacks(router.retryTask);
                    audioManager.unregisterAudioDeviceCallback(router.deviceCallback);
                    // From API 31 the communication-device listener and the chosen device are
                    // cleared. Older versions get speakerphone switched off instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        CommunicationDeviceListener listener = router.deviceListener;
                        listener.getClass();
                        audioManager.removeOnCommunicationDeviceChangedListener(listener);
                        audioManager.clearCommunicationDevice();
                    } else {
                        audioManager.setSpeakerphoneOn(false);
                    }
                    // Mode 0 matches AudioManager.MODE_NORMAL and undoes the mode 3 that
                    // startAudio sets.
                    audioManager.setMode(0);
                    // The wake lock is released only if it is held, so releasing never runs on a
                    // lock that was not acquired.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
            }
            ClientController.audioRouter = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Created lazily by getNotifier. The other methods here act on it only when it already exists.
     */
    public static StreamManager notifier;

    /**
     * Returns the stored manager, or builds one from appContext wired with fixed log and settings
     * sources and keeps it for later calls. It throws through throwUninitialized when called
     * before attach.
     */
    public static StreamManager getNotifier() {
        StreamManager manager = ClientController.notifier;
        if (manager != null) {
            return manager;
        }
        Context context = ClientController.appContext;
        if (context == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        return ClientController.notifier = new StreamManager(context, new ConnectionLog((byte) 16), new SettingsSource((byte) 17), new ConnectionLog((byte) 17), new SettingsSource((byte) 18));
    }

    /**
     * Volumes are read from the state before the connection is checked. The request carries the
     * per-client volume map through sendWith, and nothing is sent without a connection.
     */
    public static void requestClientList() {
        Map volumes = ((CallState) ClientController.state.getValue()).volumes;
        ClientConnection conn = ClientController.connection;
        if (conn == null) {
            return;
        }
        conn.enqueueCommand(new HostPort(volumes, (byte) 12));
    }

    /**
     * Persists new voice settings, publishes them, and then pushes only the differences into the
     * running audio parts. When speakerphone is on and echoMode is not 0, a modified copy is
     * stored in place of the caller's object, which itself is never changed. The old settings are
     * read before the state swap, so every later comparison is against what was active before this
     * call.
     */
    public static void applySettings(VoiceSettings nr) {
        nr.getClass();
        VoiceSettings settings;
        if (nr.speakerphone && nr.echoMode != 0) {
            settings = VoiceSettings.copy(nr, null, 0.0F, 0, 0, 0.0F, false, false, false, false, false, 0, false, false, false, false,
                    false, false, false, false, null, null, null, false, false, false, false, false, false, 0.0F, false,
                    null, false, false, false, -1025, 3);
        } else {
            settings = nr;
        }
        MutableState2 st = ClientController.state;
        // old must be captured before the copy loop, because afterwards the state already holds
        // the new settings and every difference check would compare equal values.
        VoiceSettings old = ((CallState) st.getValue()).settings;
        Context context = ClientController.appContext;
        if (context == null) {
            Checks.throwUninitialized("app");
            throw null;
        }
        // Saved before the state changes, so a reader that sees the new settings in the state can
        // also find them on disk.
        settings.save(context);
        Object current;
        CallState updated;
        // Only the settings slot changes. Fields written concurrently by other threads survive,
        // because the copy starts from the snapshot read in this try.
        do {
            current = st.getValue();
            updated = CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0,
                    0, null, settings, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0,
                    false, null, 0, null, null, false, null, null, null, -262145, 4095);
        } while (!st.compareAndSet(current, updated));
        // The debug log switches only on a real change of the flag.
        boolean debugLog = settings.debugLog;
        if (debugLog != old.debugLog) {
            SimpleDateFormat format = ChatLog.dateFormat;
            Context logContext = ClientController.appContext;
            if (logContext == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            // Acts only when the writer's existence disagrees with the wanted flag, so switching
            // to the current state is a no-op.
            if (debugLog != (ChatLog.writer != null)) {
                // Switching on stores the start time in the debug-log preferences, creates a
                // LogWriter on the application context, and logs the device details and a
                // description of the settings.
                if (debugLog) {
                    logContext.getSharedPreferences("debug-log", Context.MODE_PRIVATE).edit().putLong("since", System.currentTimeMillis()).apply();
                    ChatLog.writer = new LogWriter(Objects.requireNonNull(logContext.getApplicationContext()));
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String release = Build.VERSION.RELEASE;
                    ChatLog.log(Ops.builderOf("Debug log on: 1.9.1 on ", manufacturer, " ", model, ", Android ").append(release).toString(), true);
                    ChatLog.log("Settings: ".concat(settings.describe()), true);
                } else {
                    // Switching off stops the writer, drains its queued lines on this thread and
                    // writes them, then drops the writer and deletes the debug-log folder under
                    // the no-backup directory.
                    LogWriter writer = ChatLog.writer;
                    if (writer != null) {
                        writer.running = false;
                        ArrayList pending = new ArrayList<>();
                        ((LinkedBlockingQueue) writer.queue).drainTo(pending);
                        writer.write(pending);
                    }
                    ChatLog.writer = null;
                    FileUtils.deleteRecursively(new File(logContext.getNoBackupFilesDir(), "debug-log"));
                }
            }
        }
        AudioPipeline pipeline = ClientController.audioPipeline;
        if (pipeline != null) {
            // Decibels to linear gain: 10^(dB/20). Examples: 0 dB gives 1.0, -6 dB about 0.501, +6
            // dB about 1.995. startAudio uses the same formula for a new pipeline.
            pipeline.volume = (float) Math.pow(10.0, settings.outputGainDb / 20.0);
        }
        // Any mode other than PTT releases a held push-to-talk, so the recorder is never left
        // forced open after a mode change.
        if (settings.activationMode != ActivationMode.PTT) {
            setPushToTalkActive(false);
        }
        // The connection's service shows or removes the talk button over other apps on its next start.
        if (settings.overlayPtt != old.overlayPtt || settings.activationMode != old.activationMode) {
            ServiceState.update();
        }
        // The rest matters only while a call is connecting or connected. On an idle call the new
        // settings take effect the next time audio starts.
        if (((CallState) ClientController.state.getValue()).status != ConnectionStatus.IDLE) {
            // A change between call mode and normal mode is not applied in place. ControllerTask 8
            // is queued on the worker, and the method returns before the finer updates below.
            if (settings.usesCallMode() != old.usesCallMode()) {
                ClientController.worker.execute(new ControllerTask((byte) 8));
                return;
            }
            // Input source or threshold changes are handed to the recorder as a restart request,
            // and wake() makes the recording thread notice it.
            if (settings.inputSource != old.inputSource || settings.inputThreshold != old.inputThreshold) {
                MicrophoneRecorder recorder = ClientController.voiceRecorder;
                if (recorder != null) {
                    recorder.restartRequested = true;
                    recorder.wake();
                }
            }
            boolean speakerphone = settings.speakerphone;
            // Only speakerphone and earpiece changes touch routing and the output device.
            if (speakerphone != old.speakerphone || settings.preferEarpiece != old.preferEarpiece) {
                AudioRouter router = ClientController.audioRouter;
                if (router != null) {
                    boolean preferEarpiece = settings.preferEarpiece;
                    RouteRetry retry = router.retryTask;
                    Handler handler = router.handler;
                    router.speakerphone = speakerphone;
                    router.preferEarpiece = preferEarpiece;
                    // An active router applies the new route at once, and the retry is moved to
                    // 3000 ms out. removeCallbacks runs first, so at most one retry is ever
                    // pending.
                    if (router.active) {
                        router.applyRoute();
                        handler.removeCallbacks(retry);
                        handler.postDelayed(retry, 3000L);
                    }
                }
                AudioPipeline current2 = ClientController.audioPipeline;
                if (current2 != null) {
                    // The output device follows the same rule as at start: the built-in speaker in
                    // normal mode without an earpiece preference, otherwise null.
                    current2.outputDevice = findAudioDevice(settings);
                }
            }
        }
    }

    /**
     * The client's nickname becomes the name stored for logs and user messages. params is copied
     * before it is passed on.
     */
    public static void sendAdminCommandFor(PermissionTarget target, MediaItem client, String commandName, Parameter... params) {
        sendAdminCommand(target, client.nickname, commandName, Arrays.copyOf(params, params.length));
    }

    /**
     * Sends an admin command tagged with a return code made from the admin- prefix and the next
     * value of an atomic counter, so concurrent calls never share a code. The target and name are
     * stored under that code. When the server answers, the error case in handleCommand removes the
     * entry, logs the outcome, and on failure sets a user-facing error. Without a connection
     * nothing is sent or stored.
     */
    public static void sendAdminCommand(PermissionTarget target, String name, String commandName, Parameter... params) {
        ClientConnection conn = ClientController.connection;
        if (conn == null) {
            return;
        }
        // incrementAndGet starts at 1 and never repeats within the process, so each code matches
        // exactly one request.
        String returnCode = Ops.prefixed(ClientController.adminRequestCounter.incrementAndGet(), "admin-");
        Parameter request = new Parameter(target, name);
        // The entry is stored before the command is sent, so even a very fast answer finds it.
        ClientController.pendingRequests.put(returnCode, request);
        Map escapes = CommandCodec.escapes;
        SpreadBuilder builder = new SpreadBuilder((byte) 3);
        ArrayList list = builder.list;
        builder.addSpread(params);
        // return_code is appended after the caller's parameters.
        list.add(new Parameter("return_code", returnCode));
        conn.sendCommandAsync(CommandCodec.build(commandName, (Parameter[]) list.toArray(new Parameter[list.size()])));
    }

    /**
     * Pool of two threads, built in the static block, that runs FileListTask for requestFiles
     * apart from the single worker.
     */
    public static final ExecutorService commandExecutor;

    /**
     * Without a voice session, onError receives a fixed string resource on the calling thread and
     * the method returns. Otherwise the listing and both callbacks are handed to FileListTask on
     * commandExecutor.
     */
    public static void requestFiles(int channelId, ChangeListener onError, Acceptor onResult) {
        VoiceSession session = ClientController.voiceSession;
        // The session field is read once, so the task gets the same session that passed this
        // check.
        if (session == null) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            onError.invoke(context.getString(R.string.not_connected));
            return;
        }
        // Both callbacks travel with the task, and this method reports nothing more itself.
        ClientController.commandExecutor.execute(new FileListTask(onError, onResult, session, channelId));
    }

    /**
     * Applies transform to the visible set of the snapshot read in each try. Under contention
     * transform can run more than once, so it must only compute a value. Afterwards the static
     * mirror is refreshed, and if the set is empty, audio is unpaused through
     * setAudioPaused(false).
     */
    public static void updateVisibleClients(Callback transform) {
        MutableState2 st = ClientController.state;
        Object current;
        CallState callState;
        do {
            Object value;
            current = value = st.getValue();
            callState = (CallState) value;
        } while (!st.compareAndSet(current,
                CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null,
                null, false, false, (VisibleClients) transform.invoke(callState.visibleClients), false, null, null, null, null, null, 0L, false, null, false, 0,
                false, null, 0, null, null, false, null, null, null, -2097153, 4095)));
        // Read back from the state and not from the transform result, so the mirror holds the
        // value that actually won the compareAndSet.
        ClientController.visibleClients = ((CallState) ClientController.state.getValue()).visibleClients;
        // Unpausing here keeps the rule in setAudioPaused true after the fact: a pause never
        // outlives the visible clients.
        if (ClientController.visibleClients.isEmpty()) {
            setAudioPaused(false);
        }
    }

    /**
     * Writes a copy whose error slot is null, the slot that handleCommand and connect fill with
     * messages. After that, the stream manager gets command kind 3.
     */
    public static void clearError() {
        MutableState2 st;
        Object current;
        do {
            st = ClientController.state;
        } while (!st.compareAndSet(current = st.getValue(),
                CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0,
                null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false,
                null, 0, null, null, false, null, null, null, -3, 4095)));
        // Without a stream manager, only the error text is cleared.
        StreamManager manager = ClientController.notifier;
        if (manager != null) {
            manager.executor.execute(new StreamCommand(manager, (byte) 3));
        }
    }

    /**
     * Drops the stored connect request and cancels a pending reconnect first, so no retry can
     * start after the user has left.
     */
    public static void leave() {
        ClientController.pendingConnect = null;
        // cancel(false) lets a reconnect already running finish, but that run finds pendingConnect
        // cleared.
        Future task = ClientController.reconnectTask;
        if (task != null) {
            task.cancel(false);
        }
        // In a reconnect wait, or with no connection at all, the final teardown runs directly with
        // no error text.
        if (((CallState) ClientController.state.getValue()).reconnectAttempt > 0 && ClientController.connection == null) {
            disconnected(null);
            return;
        }
        ClientConnection conn = ClientController.connection;
        if (conn == null) {
            disconnected(null);
            return;
        }
        // With a live connection, a SendTask carrying "leaving" is queued on the connection's own
        // executor, so it is sent in order behind any pending commands.
        conn.scheduler.execute(new SendTask(conn, "leaving", (byte) 2));
    }

    /**
     * Downloads a whole file into memory and returns its bytes. This happens only when a voice
     * session exists, the given address equals the state's serverAddress and the status is
     * CONNECTED. In every other case it reports a not connected failure and returns null, so
     * callers must handle null.
     */
    public static byte[] downloadFile(int channelId, long size, String serverAddress, String path) {
        serverAddress.getClass();
        path.getClass();
        VoiceSession session = ClientController.voiceSession;
        if (session != null) {
            MutableState2 st = ClientController.state;
            // Comparing addresses keeps a request made for one server from being served by a
            // session to another.
            if (serverAddress.equals(((CallState) st.getValue()).serverAddress) && ((CallState) st.getValue()).status == ConnectionStatus.CONNECTED) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bytes are read from the stream only after download returns, so the full file
                // is held in the buffer at that point.
                VoiceSession.download(session, channelId, path, stream, "", size, null, null, 96);
                byte[] bytes = stream.toByteArray();
                bytes.getClass();
                return bytes;
            }
        }
        // Reached for a missing session, another server or a call that isn't connected.
        ToastUtils.fail("not connected");
        return null;
    }

    /**
     * Undoes only what a phone call interruption changed, using the flags kept in phoneCallState.
     * Mic and sound are unmuted with announce false, the notifier is turned off when it was paused
     * and streams are active, and a stopped stream gets StreamToggle kind 1.
     */
    public static void endPhoneCall() {
        CallInterruption interruption = ClientController.phoneCallState;
        if (interruption != null) {
            // The field is cleared before anything is restored, so a second call, for example from
            // disconnected, does nothing.
            ClientController.phoneCallState = null;
            ChatLog.log("Phone call over: microphone and sound as before", true);
            // Only flags set during the interruption are undone, so a mute the user had chosen
            // before the call stays as it was.
            if (interruption.mutedMic) {
                setMicMuted(false, false);
            }
            if (interruption.mutedSound) {
                setSoundMuted(false, false);
            }
            // activeCount comes from the current state, so nothing is sent when no stream share is
            // active any more.
            if (interruption.pausedNotifier && ((CallState) ClientController.state.getValue()).streamShare.activeCount != 0) {
                setNotifierEnabled(false);
            }
            // A stream stopped by the call is handed back through the manager's executor, never on
            // this thread.
            if (interruption.stoppedStream) {
                StreamManager manager = ClientController.notifier;
                if (manager != null) {
                    manager.executor.execute(new StreamToggle(manager, false, (byte) 1));
                }
            }
        }
    }

    /**
     * Picks emptyText for an empty reason, otherwise reasonText formatted with the reason.
     * Example: "" gives getString(emptyText), and "maintenance" gives getString(reasonText,
     * "maintenance"). With no appContext both paths end in throwUninitialized.
     */
    public static final String formatReason(String reason, int emptyText, int reasonText) {
        int length = reason.length();
        Context context = ClientController.appContext;
        String string;
        if (length == 0) {
            if (context != null) {
                string = context.getString(emptyText);
                string.getClass();
                return string;
            }
        } else if (context != null) {
            string = context.getString(reasonText, reason);
            string.getClass();
            return string;
        }
        Checks.throwUninitialized("app");
        throw null;
    }

    /** The sound events that a server notification stands for. */
    public static List eventsFor(StreamEvent event) {
        // Own id and channel are read before the model applies this event, because handleCommand
        // calls eventsFor before model.apply. Every comparison therefore uses the state from
        // before the change. Example: a client leaving the own channel is still found there
        // through its old channelId.
        ServerModel model = ClientController.serverModel;
        int ownClientId = model.ownClientId;
        MediaItem own = model.getSelfClient();
        int ownChannelId;
        if (own != null) {
            ownChannelId = own.channelId;
        } else {
            // 0 while the own client is unknown. Several branches also require ownChannelId > 0,
            // so channel 0 never counts as the own channel.
            ownChannelId = 0;
        }
        ArrayList list = new ArrayList<>();
        String name = event.name;
        // reason carries over between the entries of one event. An entry without reasonid reuses
        // the previous entry's value, starting from 0.
        int reason = 0;
        // The cases leave through three exits: break done returns the list, break streamEvent goes
        // to the stream handling, and a plain break from the switch goes to the server group
        // handling right after it.
        done: {
            streamEvent: {
                switch (name) {
                    case "notifystreamstarted":
                    case "notifystreamstopped":
                        break streamEvent;
                    case "notifyclientleftview": {
                        // One command can list several clients, and each entry may add its own
                        // event.
                        ArrayList entries = event.entries;
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            Map map = (Map) item;
                            String reasonText = (String) map.get("reasonid");
                            if (reasonText != null) {
                                Number parsed = IntParser.toIntOrNull(reasonText);
                                if (parsed != null) {
                                    reason = parsed.intValue();
                                }
                            }
                            String clid = (String) map.get("clid");
                            if (clid != null) {
                                Integer clientId = IntParser.toIntOrNull(clid);
                                if (clientId != null) {
                                    if (clientId.intValue() == ownClientId) {
                                        // For the own client only reasons 5 and 6 count. Other
                                        // reasons for the own client add nothing.
                                        if (reason != 5 && reason != 6) {
                                            continue;
                                        }
                                        // Setting this flag makes disconnected skip its
                                        // DISCONNECTED sound, so only BANNED for 6 or
                                        // KICKED_SERVER for 5 plays.
                                        ClientController.kickedFromServer = true;
                                        list.add(reason == 6 ? ConnectionEvent.BANNED : ConnectionEvent.KICKED_SERVER);
                                        continue;
                                    }
                                    MediaItem client = (MediaItem) ClientController.serverModel.clients.get(clientId);
                                    // Only clients of type 0 are considered. Other types are
                                    // treated as unknown and add nothing.
                                    if (client == null || client.clientType != 0) {
                                        client = null;
                                    }
                                    // Uses the client's channel from the model as it was before
                                    // this event, so a departure from the own channel is
                                    // recognised.
                                    if (client != null && client.channelId == ownChannelId) {
                                        // Mapping: 3 gives SOMEONE_LOST_CONNECTION, 8
                                        // SOMEONE_DISCONNECTED, 5 SOMEONE_KICKED_SERVER, 6
                                        // SOMEONE_BANNED, and any other value SOMEONE_LEFT.
                                        list.add(reason != 3
                                                ? reason != 8
                                                ? reason != 5 ? reason != 6 ? ConnectionEvent.SOMEONE_LEFT : ConnectionEvent.SOMEONE_BANNED
                                                : ConnectionEvent.SOMEONE_KICKED_SERVER : ConnectionEvent.SOMEONE_DISCONNECTED
                                                : ConnectionEvent.SOMEONE_LOST_CONNECTION);
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    case "notifychanneledited": {
                        // Only edits that name an invoker sound. Edits without invokerid add
                        // nothing.
                        if ((String) event.params().get("invokerid") != null) {
                            String cid = (String) event.params().get("cid");
                            ConnectionEvent edited;
                            Integer channelId;
                            // A missing or unparsable cid falls back to the plain CHANNEL_EDITED.
                            if (cid != null && (channelId = IntParser.toIntOrNull(cid)) != null && channelId.intValue() == ownChannelId) {
                                edited = ConnectionEvent.YOUR_CHANNEL_EDITED;
                            } else {
                                edited = ConnectionEvent.CHANNEL_EDITED;
                            }
                            list.add(edited);
                        }
                        break done;
                    }
                    case "notifyclientchannelgroupchanged": {
                        ArrayList entries = event.entries;
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            Map map = (Map) item;
                            String clid = (String) map.get("clid");
                            if (clid != null) {
                                Integer clientId = IntParser.toIntOrNull(clid);
                                // Only entries for the own client inside the own channel count.
                                if (clientId != null && clientId.intValue() == ownClientId) {
                                    String cid = (String) map.get("cid");
                                    if (cid != null) {
                                        Integer channelId = IntParser.toIntOrNull(cid);
                                        if (channelId != null && channelId.intValue() == ownChannelId) {
                                            String cgid = (String) map.get("cgid");
                                            Integer groupId = cgid != null ? IntParser.toIntOrNull(cgid) : null;
                                            MediaItem ownClient = ClientController.serverModel.getSelfClient();
                                            // Sounds only when the new cgid differs from the group
                                            // still held in the model, and the gate allows it for
                                            // the own channel. A repeated notice with the
                                            // unchanged group stays silent.
                                            if (!Checks.areEqual(groupId, ownClient != null ? Integer.valueOf(ownClient.channelGroupId) : null)) {
                                                ThrottleGate gate = ClientController.channelEventGate;
                                                ConnectionEvent changed = ConnectionEvent.CHANNEL_GROUP_CHANGED;
                                                // The gate consults the record that the
                                                // notifychannelcreated case stores for a channel
                                                // this client just created.
                                                if (gate.allow(changed, ownChannelId)) {
                                                    list.add(changed);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    case "notifyservergroupclientadded":
                    case "notifyservergroupclientdeleted":
                        break;
                    case "notifycliententerview": {
                        ArrayList entries = event.entries;
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            Map map = (Map) item;
                            String reasonText = (String) map.get("reasonid");
                            if (reasonText != null) {
                                Number parsed = IntParser.toIntOrNull(reasonText);
                                if (parsed != null) {
                                    reason = parsed.intValue();
                                }
                            }
                            String clid = (String) map.get("clid");
                            if (clid != null) {
                                Integer clientId = IntParser.toIntOrNull(clid);
                                // Skips the own client and entries whose client_type is "1".
                                // Arrivals count only into the own channel and only when that
                                // channel is known (> 0).
                                if (clientId != null && clientId.intValue() != ownClientId
                                        && !Checks.areEqual(map.get("client_type"), "1")) {
                                    String ctid = (String) map.get("ctid");
                                    if (ctid != null) {
                                        Integer targetChannel = IntParser.toIntOrNull(ctid);
                                        if (targetChannel != null && targetChannel.intValue() == ownChannelId && ownChannelId > 0) {
                                            // reasonid 0 gives SOMEONE_CONNECTED, any other value
                                            // SOMEONE_JOINED.
                                            list.add(reason == 0 ? ConnectionEvent.SOMEONE_CONNECTED : ConnectionEvent.SOMEONE_JOINED);
                                        }
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    case "notifychannelcreated": {
                        // CHANNEL_CREATED is always added, whoever created the channel. The rest
                        // of this case only updates the gate.
                        ConnectionEvent created = ConnectionEvent.CHANNEL_CREATED;
                        list.add(created);
                        Integer channelId = null;
                        String cid = (String) event.params().get("cid");
                        if (cid != null) {
                            channelId = IntParser.toIntOrNull(cid);
                        }
                        // The gate is stamped only for a parsable cid and a known own client id.
                        if (channelId != null && ownClientId > 0) {
                            String invoker = (String) event.params().get("invokerid");
                            if (invoker != null) {
                                Integer invokerId = IntParser.toIntOrNull(invoker);
                                if (invokerId != null && invokerId.intValue() == ownClientId) {
                                    // Remember the channel this client created, and whether its sound plays.
                                    ThrottleGate gate = ClientController.channelEventGate;
                                    int createdId = channelId;
                                    int audible = 0;
                                    Set silent = SoundCache.toneEvents;
                                    VoiceSettings settings = ((CallState) ClientController.state.getValue()).settings;
                                    settings.getClass();
                                    // Mirrors when the created sound would actually play: sounds
                                    // on, this event not disabled, volume above zero, and either
                                    // the custom pack has a sound for it, or (without a custom
                                    // pack or with none loaded) it is not silent by default.
                                    if (settings.soundsEnabled && !settings.disabledSounds.contains("CHANNEL_CREATED") && !(settings.soundVolume <= 0.0F)) {
                                        SoundLock pack = SoundPackManager.activePack;
                                        SoundLock currentPack = SoundPackManager.activePack;
                                        // A custom pack setting with no pack loaded falls through
                                        // to the default silent-set test.
                                        if (settings.customSoundPack && currentPack != null) {
                                            audible = ((Map) currentPack.sounds).containsKey(created) ? 1 : 0;
                                        } else if (!SoundCache.toneEvents.contains(created)) {
                                            audible = 1;
                                        }
                                    }
                                    // The three fields are written together under the gate's
                                    // monitor. The deadline is the gate's clock plus 5000 ms, so
                                    // the record applies for five seconds.
                                    synchronized (gate) {
                                        gate.channelId = createdId;
                                        gate.until = ((Number) gate.clock.invoke()).longValue() + 5000L;
                                        gate.audible = audible != 0;
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    case "notifyclientupdated": {
                        ArrayList entries = event.entries;
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            Map map = (Map) item;
                            String clid = (String) map.get("clid");
                            if (clid != null) {
                                Integer clientId = IntParser.toIntOrNull(clid);
                                // Only updates for the own client that carry client_is_talker
                                // count.
                                if (clientId != null && clientId.intValue() == ownClientId) {
                                    String talker = (String) map.get("client_is_talker");
                                    if (talker != null) {
                                        boolean isTalker = talker.equals("1");
                                        MediaItem ownClient = ClientController.serverModel.getSelfClient();
                                        // Equal to the model's current value means nothing
                                        // changed, so there is no sound. If the own client is
                                        // missing from the model, the event is always added.
                                        if (ownClient != null && isTalker == ownClient.isTalker) {
                                            continue;
                                        }
                                        list.add(isTalker ? ConnectionEvent.TALK_POWER_GRANTED : ConnectionEvent.TALK_POWER_REVOKED);
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    case "notifychanneldeleted":
                        list.add(ConnectionEvent.CHANNEL_DELETED);
                        break done;
                    case "notifychannelmoved":
                        list.add(ConnectionEvent.CHANNEL_MOVED);
                        break done;
                    case "notifyclientmoved": {
                        ArrayList entries = event.entries;
                        int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            Object item = entries.get(index);
                            index++;
                            Map map = (Map) item;
                            String reasonText = (String) map.get("reasonid");
                            if (reasonText != null) {
                                Number parsed = IntParser.toIntOrNull(reasonText);
                                if (parsed != null) {
                                    reason = parsed.intValue();
                                }
                            }
                            String clid = (String) map.get("clid");
                            if (clid != null) {
                                Integer clientId = IntParser.toIntOrNull(clid);
                                if (clientId != null) {
                                    int movedId = clientId;
                                    String ctid = (String) map.get("ctid");
                                    if (ctid != null) {
                                        Integer targetChannel = IntParser.toIntOrNull(ctid);
                                        if (targetChannel != null) {
                                            int targetId = targetChannel;
                                            // The own client's move runs through the gate with the
                                            // target channel. The gate can silence it, and it adds
                                            // nothing else for this entry.
                                            if (movedId == ownClientId) {
                                                ConnectionEvent moved;
                                                // reasonid 1 gives MOVED, 4 gives KICKED, and
                                                // anything else CHANNEL_SWITCHED.
                                                if (reason != 1) {
                                                    if (reason != 4) {
                                                        moved = ConnectionEvent.CHANNEL_SWITCHED;
                                                    } else {
                                                        moved = ConnectionEvent.KICKED;
                                                    }
                                                } else {
                                                    moved = ConnectionEvent.MOVED;
                                                }
                                                if (ClientController.channelEventGate.allow(moved, targetId)) {
                                                    list.add(moved);
                                                }
                                                continue;
                                            }
                                            // Other clients are looked up in the old model, so
                                            // client.channelId still holds the channel they are
                                            // leaving.
                                            MediaItem client = (MediaItem) ClientController.serverModel.clients.get(clientId);
                                            if (client == null || client.clientType != 0) {
                                                client = null;
                                            }
                                            if (client != null) {
                                                // Arrivals into a known own channel give
                                                // SOMEONE_JOINED and skip the leave test, so one
                                                // move never plays both sounds.
                                                if (targetId == ownChannelId && ownChannelId > 0) {
                                                    list.add(ConnectionEvent.SOMEONE_JOINED);
                                                    continue;
                                                }
                                                // Leaving the own channel gives
                                                // SOMEONE_KICKED_CHANNEL for reason 4 and
                                                // SOMEONE_LEFT otherwise.
                                                if (client.channelId == ownChannelId) {
                                                    list.add(reason == 4 ? ConnectionEvent.SOMEONE_KICKED_CHANNEL : ConnectionEvent.SOMEONE_LEFT);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break done;
                    }
                    default:
                        break done;
                }
                // Server group added to or removed from this client.
                ArrayList entries = event.entries;
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object item = entries.get(index);
                    index++;
                    String clid = (String) ((Map) item).get("clid");
                    if (clid != null) {
                        Integer clientId = IntParser.toIntOrNull(clid);
                        if (clientId != null && clientId.intValue() == ownClientId) {
                            // One event per entry that names the own client, so a command that
                            // adds two groups at once plays the sound twice.
                            list.add(event.name.equals("notifyservergroupclientadded") ? ConnectionEvent.SERVER_GROUP_ADDED
                                    : ConnectionEvent.SERVER_GROUP_REMOVED);
                        }
                    }
                }
                break done;
            }
            // A stream started or stopped: find its owner by clid, else by the stream id.
            Map params = event.params();
            String streamId = (String) params.get("id");
            if (streamId == null) {
                // Falls back to stream_id when id is absent. If both are missing, streamId stays
                // null and only the clid can identify the owner.
                streamId = (String) params.get("stream_id");
            }
            String clid = (String) params.get("clid");
            int streamClientId = 0;
            resolved: {
                // A clid that is present, parsable and positive decides the owner. Anything else
                // falls through to the lookup by stream id.
                if (clid != null) {
                    Integer parsed = IntParser.toIntOrNull(clid);
                    if (parsed != null) {
                        // A clid of 0 or below is treated as absent.
                        if (parsed.intValue() <= 0) {
                            parsed = null;
                        }
                        if (parsed != null) {
                            streamClientId = parsed;
                            break resolved;
                        }
                    }
                }
                // model.streams maps client id to stream id. The first entry whose value equals
                // streamId gives the owner, and when none matches, streamClientId stays 0 and
                // nothing is added.
                Set streams = model.clientStreamIds.entrySet();
                streams.getClass();
                Iterator iterator = ((Iterable) streams).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Checks.areEqual(((Map.Entry) found).getValue(), streamId));
                Map.Entry entry = (Map.Entry) found;
                Integer owner = null;
                if (entry != null) {
                    owner = (Integer) entry.getKey();
                }
                if (owner != null) {
                    streamClientId = owner;
                }
            }
            // Own streams always sound. Another client's stream sounds only when its owner is in
            // the own channel according to the model.
            if (streamClientId > 0) {
                if (streamClientId != ownClientId) {
                    MediaItem client = (MediaItem) ClientController.serverModel.clients.get(streamClientId);
                    if (client != null && client.channelId == ownChannelId) {
                        list.add(event.name.equals("notifystreamstarted") ? ConnectionEvent.STREAM_STARTED : ConnectionEvent.STREAM_STOPPED);
                    }
                } else {
                    list.add(event.name.equals("notifystreamstarted") ? ConnectionEvent.STREAM_STARTED : ConnectionEvent.STREAM_STOPPED);
                }
            }
        }
        return CollectionUtils.toList(list);
    }

    /**
     * Hashed saved password for this channel on the current server, or "" when none is saved.
     * joinChannel likewise sends no cpw when the hash is empty.
     */
    public static String channelPassword(int channelId) {
        String saved = savedChannelPassword(channelId);
        String hashed;
        if (saved != null) {
            hashed = CryptoUtil.sha1Base64(saved);
        } else {
            hashed = null;
        }
        // Never null, so callers can pass the result straight into a command parameter.
        return hashed == null ? "" : hashed;
    }

    /**
     * Maps a few CommandException ids to localized texts. The subscribe flag picks between two
     * texts for 2568 and for 2051 or 2054. Everything else, including exceptions that are not
     * command failures, returns the exception's message, or "" when it has none.
     */
    public static String errorMessage(Exception e, boolean subscribe) {
        CommandException commandException;
        if (e instanceof CommandException) {
            commandException = (CommandException) e;
        } else {
            commandException = null;
        }
        Integer errorId;
        if (commandException != null) {
            errorId = commandException.errorId;
        } else {
            errorId = null;
        }
        // Each id that is handled returns here, and the checks below run only for ids not yet
        // matched.
        if (errorId != null && errorId.intValue() == 781) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String string = context.getString(R.string.wrong_channel_password);
            string.getClass();
            return string;
        }
        if (errorId != null && errorId.intValue() == 2568) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String string = context.getString(subscribe ? R.string.no_file_permission_subscribe : R.string.no_file_permission);
            string.getClass();
            return string;
        }
        // 2051 and 2054 share the same pair of texts.
        if (errorId != null && errorId.intValue() == 2051 || errorId != null && errorId.intValue() == 2054) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String string = context.getString(subscribe ? R.string.file_error_2051_subscribe : R.string.file_error_2054);
            string.getClass();
            return string;
        }
        if (errorId != null && errorId.intValue() == 2050) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String string = context.getString(R.string.file_error_2050);
            string.getClass();
            return string;
        }
        // Fallback for ids without a mapping and for plain exceptions.
        String message = e.getMessage();
        return message == null ? "" : message;
    }

    /**
     * Final teardown of a connection. It plays DISCONNECTED unless already idle or just kicked or
     * banned, stops stream handling and any reconnect, closes the voice session, stops audio,
     * flushes a pending chat history save, restores what a phone call changed, resets the tracked
     * ids and the state to IDLE, stops the foreground service, and runs a one-shot disconnectCallback on the
     * main thread.
     */
    public static void disconnected(String message) {
        MutableState2 st = ClientController.state;
        ConnectionStatus status = ((CallState) st.getValue()).status;
        ConnectionStatus idle = ConnectionStatus.IDLE;
        // kickedFromServer is set by eventsFor for the own client's reasons 5 and 6. Their own
        // sound has already played, so DISCONNECTED is skipped.
        if (status != idle && !ClientController.kickedFromServer) {
            Set silent = SoundCache.toneEvents;
            SoundCache.playEvent(ConnectionEvent.DISCONNECTED, ((CallState) st.getValue()).settings, ((CallState) st.getValue()).soundMuted);
        }
        // Reset right after the check, so the flag silences only this one disconnect.
        ClientController.kickedFromServer = false;
        StreamManager manager = ClientController.notifier;
        if (manager != null) {
            manager.executor.execute(new StreamCommand(manager, (byte) 1));
        }
        Future task = ClientController.reconnectTask;
        if (task != null) {
            task.cancel(false);
        }
        // connectRetries is filled by error 519 while connecting. It is read and cleared here, so
        // it affects only this teardown.
        int retries = ClientController.connectRetries;
        ClientController.connectRetries = 0;
        // With retries pending, the connect request is kept in savedConnect. Otherwise it is
        // cleared.
        ClientController.savedConnect = retries > 0 ? ClientController.pendingConnect : null;
        ClientController.pendingConnect = null;
        // The session is closed before audio stops and the connection field is dropped.
        VoiceSession session = ClientController.voiceSession;
        if (session != null) {
            session.close();
        }
        ClientController.voiceSession = null;
        stopRecording();
        ClientController.connection = null;
        // Under lock a pending save key means the chat history still needs saving. The delayed
        // save is cancelled and replaced by an immediate PairTask holding the current history, and
        // clearing the key makes any saveChatHistory task still queued return without doing
        // anything.
        synchronized (ClientController.lock) {
            String key = ClientController.pendingSaveKey;
            if (key != null) {
                Map history = ((CallState) st.getValue()).chatHistory;
                ClientController.pendingSaveKey = null;
                Future saveTask = ClientController.pendingSaveTask;
                if (saveTask != null) {
                    saveTask.cancel(false);
                }
                // The history map is taken from the state now, before the idle state below drops
                // it.
                ClientController.scheduler.execute(new PairTask(key, history, (byte) 8));
            }
        }
        // The mirror is replaced with an empty set here, while the state's set goes away with the
        // fresh idle state.
        ClientController.visibleClients = new VisibleClients();
        if (ClientController.appContext != null) {
            Handler handler = PhoneCallMonitor.mainHandler;
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            PhoneCallMonitor.mainHandler.post(new ContextTask(context, (byte) 0));
        }
        // Runs before previous is read, so the unmute changes it makes to micMuted and soundMuted
        // carry into the idle state.
        endPhoneCall();
        // Read after endPhoneCall on purpose, for the reason given above.
        CallState previous = (CallState) st.getValue();
        MutableState2 ids = ClientController.pendingIdsState;
        PendingIds empty = new PendingIds();
        ids.getClass();
        ids.updateState(null, empty);
        // With retries pending, the error text is dropped, and the retry count and identity name
        // go into the state. Otherwise the identity name is empty and the retry count 0.
        String error = retries > 0 ? null : message;
        // Built fresh through the constructor, so only the address, the mute flags, volumes,
        // settings and mic permission survive. Chat history, titles and pokes are passed as null,
        // and the server tree and visible clients return to their defaults.
        st.updateState(null,
                new CallState(idle, error, previous.serverAddress, previous.micMuted, previous.soundMuted, null, null, null, previous.volumes, previous.settings, previous.micPermission, 0, false, null,
                retries, retries > 0 ? previous.identityName : "", -918280, 3327));
        // Without appContext the service is not stopped, because stopping it needs a Context.
        if (ClientController.appContext != null) {
            ServiceCompanion companion = ConnectionService.companion;
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            context.stopService(new Intent(context, ConnectionService.class));
        }
        // Cleared before posting, so the callback runs at most once for each time it is set.
        Action callback = ClientController.disconnectCallback;
        if (callback != null) {
            ClientController.disconnectCallback = null;
            new Handler(Looper.getMainLooper()).post(new CallbackTask(callback, (byte) 3));
        }
    }

    /**
     * Sends clientmove for the own client to channelId and remembers the request, so the error
     * case in handleCommand can save or forget the password when the answer with the same return
     * code arrives. Only one request is kept, and a second join before the answer replaces it.
     * Without a connection nothing happens.
     */
    public static void joinChannel(int channelId, String password, boolean savePassword, boolean quiet) {
        ClientConnection conn = ClientController.connection;
        if (conn == null) {
            return;
        }
        String prefix = quiet ? "quiet-join-" : "join-";
        // quiet- codes make the error handler show join failures itself. handleCommand's generic
        // error block skips every code starting with quiet-.
        String returnCode = Ops.prefixed(++ClientController.joinCounter, prefix);
        // Stored before sending, so an answer that arrives right away still finds it.
        ClientController.pendingJoinRequest = new JoinRequest(channelId, password, returnCode, savePassword);
        Map escapes = CommandCodec.escapes;
        Integer cid = channelId;
        Parameter cidParam = new Parameter("cid", cid);
        Integer clientId = conn.clientId;
        Parameter clidParam = new Parameter("clid", clientId);
        // The password travels only as a hash, and an empty hash is sent as a null cpw.
        String hashed = CryptoUtil.sha1Base64(password);
        String cpw = hashed.length() == 0 ? null : hashed;
        conn.sendCommandAsync(CommandCodec.build("clientmove", cidParam, clidParam, new Parameter("cpw", cpw), new Parameter("return_code", returnCode)));
    }

    /**
     * Stores the application context, never the one passed in, so no shorter-lived context is
     * held, and records startCall in the state. When startCall is set on a call that is not idle,
     * it shows the ongoing notification with the server name, or the address when the name is
     * empty. It also starts recording when playback runs but no recorder does, which is the state
     * startAudio leaves when it ran without microphone permission.
     */
    public static void attach(Context context, boolean startCall) {
        // From here on every method can reach appContext, so this must run before the others.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ClientController.appContext = applicationContext;
        ClientController.app = applicationContext;
        MutableState2 st = ClientController.state;
        Object current;
        // The empty body is deliberate: the loop only repeats the compareAndSet until it succeeds.
        while (!st.compareAndSet(current = st.getValue(),
                CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0,
                null, null, startCall, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null,
                0, null, null, false, null, null, null, -524289, 4095))) {}
        // Status is read after the copy, so a call that went idle meanwhile shows no notification.
        if (startCall && ((CallState) st.getValue()).status != ConnectionStatus.IDLE) {
            ServiceCompanion companion = ConnectionService.companion;
            Context notifyContext = ClientController.appContext;
            if (notifyContext == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String serverName = ((CallState) st.getValue()).serverName;
            // The server name is empty until the server reports it, so the address fills in for
            // it.
            String text = notifyContext.getString(R.string.notif_connected, serverName.length() == 0 ? ((CallState) st.getValue()).serverAddress : serverName);
            text.getClass();
            Toaster.showNotification(notifyContext, text, 12);
            // Recording needs a running pipeline. Without one there is no audio to attach the
            // recorder to, so nothing starts.
            if (ClientController.voiceRecorder == null && ClientController.audioPipeline != null) {
                startAudioSession();
            }
        }
    }

    /**
     * False before attach. 0 is PackageManager.PERMISSION_GRANTED.
     */
    public static boolean hasMicPermission() {
        Context context = ClientController.appContext;
        // The check is repeated on every call, so a permission granted later is seen without
        // restarting.
        return context != null && context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0;
    }

    /**
     * Central handler for every server command. A few commands first get direct replies, and error
     * answers are matched to the pending join and to pending admin commands. Then, in order: voice
     * session waiters, the stream manager, sound events from the model as it was before the
     * command, the chat store, the server model, the deferred channel join, pokes, chat
     * notifications and saves, and the server tree publish. eventsFor must run before model.apply
     * because it compares against the old model.
     */
    public static void handleCommand(StreamEvent event) {
        try {
            String name = event.name;
            switch (name) {
                // Once the channel list is complete, one channelsubscribeall subscribes to every
                // channel present at that point. Channels created later are subscribed one by one
                // further down.
                case "channellistfinished": {
                    ClientConnection conn = ClientController.connection;
                    if (conn != null) {
                        conn.sendCommandAsync("channelsubscribeall");
                    }
                    break;
                }
                case "error": {
                    // Error 519 during connecting stores the extra_msg number in connectRetries,
                    // or 0 when it is missing. disconnected later reads it to keep the connect
                    // request and show no error text.
                    if (Checks.areEqual((String) event.params().get("id"), "519") && ((CallState) ClientController.state.getValue()).status == ConnectionStatus.CONNECTING) {
                        String extra = (String) event.params().get("extra_msg");
                        int retries;
                        Integer parsed;
                        if (extra != null && (parsed = IntParser.toIntOrNull(extra)) != null) {
                            retries = parsed;
                        } else {
                            retries = 0;
                        }
                        ClientController.connectRetries = retries;
                    }
                    // The request field is volatile, so it is read once into a local and used from
                    // there.
                    JoinRequest request = ClientController.pendingJoinRequest;
                    joinResult: {
                        if (request != null) {
                            // Only the answer carrying the remembered return code counts. Answers
                            // to other commands leave the request in place.
                            if (!((String) request.returnCode).equals((String) event.params().get("return_code"))) {
                                request = null;
                            }
                            if (request != null) {
                                // Consumed on its matching answer, so a later error can never
                                // match it again.
                                ClientController.pendingJoinRequest = null;
                                Context context = ClientController.appContext;
                                if (context != null) {
                                    PasswordStore store = new PasswordStore(context);
                                    MutableState2 st = ClientController.state;
                                    String address = ((CallState) st.getValue()).serverAddress;
                                    String errorId = (String) event.params().get("id");
                                    // Success: an empty password leaves storage unchanged.
                                    if (Checks.areEqual(errorId, "0")) {
                                        // A non-empty password is saved for this channel and
                                        // server when savePassword is set, or a stale saved one is
                                        // removed when it is not.
                                        if (((String) request.password).length() != 0) {
                                            boolean save = request.savePassword;
                                            int channelId = request.channelId;
                                            if (save) {
                                                String password = (String) request.password;
                                                address.getClass();
                                                JSONObject passwords = store.load().put(PasswordStore.key(channelId, address), password);
                                                passwords.getClass();
                                                SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
                                                editor.getClass();
                                                String json = passwords.toString();
                                                json.getClass();
                                                AppHelpers.putEncryptedString(editor, "channelPasswords", "channels/passwords", json).apply();
                                            } else {
                                                address.getClass();
                                                JSONObject passwords = store.load();
                                                if (passwords.has(PasswordStore.key(channelId, address))) {
                                                    passwords.remove(PasswordStore.key(channelId, address));
                                                    SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
                                                    editor.getClass();
                                                    String json = passwords.toString();
                                                    json.getClass();
                                                    AppHelpers.putEncryptedString(editor, "channelPasswords", "channels/passwords", json).apply();
                                                }
                                            }
                                        }
                                    } else {
                                        // Failures other than 781 whose message does not mention
                                        // password leave stored passwords alone.
                                        if (!Checks.areEqual(errorId, "781")) {
                                            String msg = (String) event.params().get("msg");
                                            if (!TextSearch.contains(msg == null ? "" : msg, "password", true)) {
                                                // Quiet joins log the error and show the server
                                                // message here. All other joins are left to the
                                                // generic error block below.
                                                if (IntParser.startsWith((String) request.returnCode, "quiet-", false)) {
                                                    SimpleDateFormat format = ChatLog.dateFormat;
                                                    LazyPattern patterns = LogRedactorKt.patterns;
                                                    String serverMessage = (String) event.params().get("msg");
                                                    ChatLog.log("Server error " + errorId + ": " + LogRedactorKt.redact(MessagePart.TEXT, serverMessage), true);
                                                    Object current;
                                                    while (!st.compareAndSet(current = st.getValue(),
                                                            CallState.copy((CallState) current, null, (String) event.params().get("msg"), null,
                                                            null, 0, 0, null, false, false, null, null, null, null,
                                                            null, 0, 0, null, null, false, false, null, false, null,
                                                            null, null, null, null, 0L, false, null, false, 0, false,
                                                            null, 0, null, null, false, null, null, null, -3, 4095))) {}
                                                }
                                                // Leaves the join handling, skipping the password
                                                // removal that follows.
                                                break joinResult;
                                            }
                                        }
                                        // Wrong channel password: forget the saved one and ask again.
                                        int channelId = request.channelId;
                                        address.getClass();
                                        JSONObject passwords = store.load();
                                        if (passwords.has(PasswordStore.key(channelId, address))) {
                                            passwords.remove(PasswordStore.key(channelId, address));
                                            SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
                                            editor.getClass();
                                            String json = passwords.toString();
                                            json.getClass();
                                            AppHelpers.putEncryptedString(editor, "channelPasswords", "channels/passwords", json).apply();
                                        }
                                        Object current;
                                        // The copy puts request.channelId and request.savePassword
                                        // into the state for the new password prompt, after the
                                        // stale password was removed.
                                        while (!st.compareAndSet(current = st.getValue(),
                                                CallState.copy((CallState) current, null, null, null, null, 0, 0, null, false, false,
                                                null, null, null, null, null, 0, 0, null, null, false, false, null,
                                                false, null, null, null, null, null, 0L, false, null, false, request.channelId,
                                                request.savePassword, null, 0, null, null, false, null, null, null, -1, 4092))) {}
                                    }
                                }
                            }
                        }
                    }
                    // remove, not get, so each admin answer is consumed once. Codes not in the map
                    // are skipped here.
                    String returnCode = (String) event.params().get("return_code");
                    if (returnCode != null) {
                        // The Parameter pair holds the target in first and the name in second, as
                        // sendAdminCommand stored them.
                        Parameter adminRequest = (Parameter) ClientController.pendingRequests.remove(returnCode);
                        if (adminRequest != null) {
                            PermissionTarget target = (PermissionTarget) adminRequest.first;
                            String targetName = (String) adminRequest.second;
                            String errorId = (String) event.params().get("id");
                            if (errorId != null) {
                                // Only answers that carry an id are reported.
                                int ordinal = target.ordinal();
                                String verb = target.verb;
                                String redactedName;
                                // Targets with ordinal 0 to 5 name a person and the rest a
                                // channel, which picks the redaction kind for the log line.
                                if (ordinal <= 5) {
                                    LazyPattern patterns = LogRedactorKt.patterns;
                                    redactedName = LogRedactorKt.redact(MessagePart.PERSON, targetName);
                                } else {
                                    LazyPattern patterns = LogRedactorKt.patterns;
                                    redactedName = LogRedactorKt.redact(MessagePart.CHANNEL, targetName);
                                }
                                // id 0 logs success only and leaves the state untouched.
                                if (errorId.equals("0")) {
                                    SimpleDateFormat format = ChatLog.dateFormat;
                                    ChatLog.log("Admin: " + verb + " " + redactedName, true);
                                } else {
                                    SimpleDateFormat format = ChatLog.dateFormat;
                                    String serverMessage = (String) event.params().get("msg");
                                    String redactedMessage = LogRedactorKt.redact(MessagePart.TEXT, serverMessage);
                                    String failedPermission = (String) event.params().get("failed_permid");
                                    StringBuilder builder = Ops.builderOf("Admin: couldn't ", verb, " ", redactedName, ", error ");
                                    Ops.append4(builder, errorId, ": ", redactedMessage, " (permission ");
                                    ChatLog.log(builder.append(failedPermission).append(")").toString(), true);
                                    // 2568 also plays PERMISSION_REFUSED and uses the target's
                                    // refusedText.
                                    if (errorId.equals("2568")) {
                                        emitEvent(ConnectionEvent.PERMISSION_REFUSED);
                                    }
                                    String text;
                                    if (errorId.equals("2568")) {
                                        Context context = ClientController.appContext;
                                        if (context == null) {
                                            Checks.throwUninitialized("app");
                                            throw null;
                                        }
                                        text = context.getString(target.refusedText, targetName);
                                    } else {
                                        // 781 uses one fixed text with the name. Other ids use the
                                        // target's failedText with the name and the server
                                        // message, or "" when there is none.
                                        boolean invalidId = errorId.equals("781");
                                        Context context = ClientController.appContext;
                                        if (invalidId) {
                                            if (context == null) {
                                                Checks.throwUninitialized("app");
                                                throw null;
                                            }
                                            text = context.getString(R.string.admin_not_found, targetName);
                                        } else {
                                            if (context == null) {
                                                Checks.throwUninitialized("app");
                                                throw null;
                                            }
                                            int failedText = target.failedText;
                                            String msg = (String) event.params().get("msg");
                                            // A missing msg becomes "", so the format always gets
                                            // two arguments.
                                            text = context.getString(failedText, targetName, msg == null ? "" : msg);
                                        }
                                    }
                                    text.getClass();
                                    MutableState2 st = ClientController.state;
                                    Object current;
                                    while (!st.compareAndSet(current = st.getValue(),
                                            CallState.copy((CallState) current, null, text, null, null, 0, 0, null, false, false, null,
                                            null, null, null, null, 0, 0, null, null, false, false, null, false, null,
                                            null, null, null, null, 0L, false, null, false, 0, false, null, 0, null,
                                            null, false, null, null, null, -3, 4095))) {}
                                }
                            }
                        }
                    }
                    // A successful answer to the token return code logs that the privilege key was
                    // used and runs ControllerTask 11 on the main thread.
                    if (Checks.areEqual((String) event.params().get("return_code"), "token") && Checks.areEqual((String) event.params().get("id"), "0")) {
                        ChatLog.log("The privilege key was used", true);
                        new Handler(Looper.getMainLooper()).post(new ControllerTask((byte) 11));
                    }
                    // Generic error display: a non-zero id whose return code is missing, or lacks
                    // the ft-, quiet- and admin- prefixes, is logged.
                    if (!Checks.areEqual((String) event.params().get("id"), "0")) {
                        String code = (String) event.params().get("return_code");
                        // Prefixed codes are left out here. Quiet joins and admin commands report
                        // their errors above.
                        if (code == null || !IntParser.startsWith(code, "ft-", false) && !IntParser.startsWith(code, "quiet-", false)
                                && !IntParser.startsWith(code, "admin-", false)) {
                            SimpleDateFormat format = ChatLog.dateFormat;
                            String errorId = (String) event.params().get("id");
                            LazyPattern patterns = LogRedactorKt.patterns;
                            String serverMessage = (String) event.params().get("msg");
                            ChatLog.log("Server error " + errorId + ": " + LogRedactorKt.redact(MessagePart.TEXT, serverMessage), true);
                            MutableState2 st = ClientController.state;
                            // Shown to the user only while connected. While connecting the error
                            // is only logged.
                            if (((CallState) st.getValue()).status == ConnectionStatus.CONNECTED) {
                                Object current;
                                while (!st.compareAndSet(current = st.getValue(),
                                        CallState.copy((CallState) current, null, (String) event.params().get("msg"), null, null, 0, 0, null,
                                        false, false, null, null, null, null, null, 0, 0, null, null, false, false,
                                        null, false, null, null, null, null, null, 0L, false, null, false, 0, false,
                                        null, 0, null, null, false, null, null, null, -3, 4095))) {}
                            }
                        }
                    }
                    break;
                }
                // Each newly created channel gets its own channelsubscribe, because the
                // channelsubscribeall above covered only the channels present at that time.
                case "notifychannelcreated": {
                    ClientConnection conn = ClientController.connection;
                    if (conn != null) {
                        Map escapes = CommandCodec.escapes;
                        Parameter[] params = new Parameter[1];
                        String cid = (String) event.params().get("cid");
                        params[0] = new Parameter("cid", cid);
                        conn.sendCommandAsync(CommandCodec.build("channelsubscribe", params));
                    }
                    break;
                }
                default:
                    break;
            }
            // Every waiter sees every command. A handler that returns non-null completes its
            // future, and one that throws fails it. The waiter list itself is not changed here.
            VoiceSession session = ClientController.voiceSession;
            if (session != null) {
                Iterator iterator = session.waiters.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    Ack ack = (Ack) iterator.next();
                    try {
                        // A null result means the command wasn't the answer this waiter expects.
                        Object result = ack.handler.invoke(event);
                        if (result != null) {
                            ack.future.complete(result);
                        }
                    } catch (Exception e) {
                        ack.future.completeExceptionally(e);
                    }
                }
            }
            // Only stream-related names, plus error, notifyclientleftview and notifyclientmoved,
            // reach the stream manager. Each one becomes a task on its executor with the own id
            // read now.
            StreamManager manager = ClientController.notifier;
            if (manager != null) {
                int ownId = ClientController.serverModel.ownClientId;
                SettingsSource source = new SettingsSource((byte) 23);
                ConnectionLog log = new ConnectionLog((byte) 19);
                // Commands with any other name skip the stream manager.
                switch (event.name) {
                    case "notifystreamstarted":
                    case "notifystreamstopped":
                    case "notifyclientleftview":
                    case "notifyjoinstreamrequest":
                    case "error":
                    case "notifystreamsignaling":
                    case "notifyrespondjoinstreamrequest":
                    case "notifystreaminfo":
                    case "notifystreamclientleft":
                    case "notifyclientmoved":
                        manager.executor.execute(new StreamTask(manager, event, ownId, source, log));
                        break;
                    default:
                        break;
                }
            }
            // Computed before chatStore.apply and model.apply, so the events see the old clients
            // and channels.
            Iterable events = eventsFor(event);
            ChatStore chats = ClientController.chatStore;
            ServerModel model = ClientController.serverModel;
            // The chat store also reads the model before it is updated.
            ChatUpdate update = chats.apply(event, model);
            // changed decides at the end whether the server tree is republished.
            boolean changed = model.handleNotification(event);
            // Set when the first channel list finishes. The deferred join below waits for it and
            // for the own client to be known.
            if (event.name.equals("channellistfinished")) {
                ClientController.channelListLoaded = true;
            }
            if (ClientController.channelListLoaded) {
                // A join requested together with the connection is attempted once.
                PrivilegeKey join = ClientController.pendingJoin;
                if (join != null) {
                    MediaItem own = model.getSelfClient();
                    if (own != null) {
                        int currentChannel = own.channelId;
                        // Cleared before the lookup, so a failed lookup is not retried on the next
                        // command.
                        ClientController.pendingJoin = null;
                        ConnectionLog paths = new ConnectionLog((byte) 9);
                        String path = join.channelPath;
                        Acceptor favourite = join.favourite;
                        int wantedId = join.channelId;
                        boolean alreadyThere;
                        // Already there when the current channel's path matches, its "/id" form
                        // matches, or the wanted id is the current one. Example: path "/7" with
                        // current channel 7 means alreadyThere.
                        if (!path.equals(paths.invoke(currentChannel)) && !path.equals("/" + currentChannel) && wantedId != currentChannel) {
                            alreadyThere = false;
                        } else {
                            alreadyThere = true;
                        }
                        Integer target;
                        // Already there joins nothing and keeps the current channel as the target.
                        if (alreadyThere) {
                            target = currentChannel;
                        } else {
                            // Otherwise the wanted id is used if it still exists, else the first
                            // channel whose path matches ignoring case, in the map's key order.
                            target = wantedId;
                            if (!model.channels.containsKey(wantedId)) {
                                target = null;
                            }
                            if (target == null) {
                                // Look the channel up by its path instead.
                                Set channelIds = model.channels.keySet();
                                channelIds.getClass();
                                Iterator iterator = ((Iterable) channelIds).iterator();
                                while (true) {
                                    Object candidate;
                                    if (iterator.hasNext()) {
                                        candidate = iterator.next();
                                        Integer candidateId = (Integer) candidate;
                                        candidateId.getClass();
                                        if (!((String) paths.invoke(candidateId)).equalsIgnoreCase(path)) {
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    target = (Integer) candidate;
                                    break;
                                }
                            }
                        }
                        // No match: log it and show an error naming the path. pendingConnect keeps
                        // its old channel.
                        if (target == null) {
                            ChatLog.log("The channel asked for wasn't joined", true);
                            MutableState2 st = ClientController.state;
                            Object current;
                            CallState callState;
                            Context context;
                            do {
                                Object value;
                                current = value = st.getValue();
                                callState = (CallState) value;
                                context = ClientController.appContext;
                                if (context == null) {
                                    Checks.throwUninitialized("app");
                                    throw null;
                                }
                            } while (!st.compareAndSet(current,
                                    CallState.copy(callState, null, context.getString(R.string.channel_not_found, path), null, null, 0, 0, null, false, false,
                                    null, null, null, null, null, 0, 0, null, null, false, false, null, false, null,
                                    null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null,
                                    false, null, null, null, -3, 4095)));
                        } else {
                            // A different channel is joined without saving the password, using the
                            // password stored in the join request.
                            if (!alreadyThere) {
                                ChatLog.log("The channel asked for was found under another name, joining it", true);
                                joinChannel(target, join.channelPassword, false, false);
                            }
                            // A favourite is updated only when the id or path it stored differs
                            // from the channel actually found.
                            if (favourite != null && (target.intValue() != wantedId || !paths.invoke(target).equals(path))) {
                                ChatLog.log("The favourite's channel was remembered as it is now", true);
                                favourite.accept(target, paths.invoke(target));
                            }
                            PrivilegeKey connect = ClientController.pendingConnect;
                            // The stored connect request is rewritten to "/target" and the target
                            // id, so it names the channel in use.
                            ClientController.pendingConnect = connect != null ? PrivilegeKey.copy(connect, "/" + target, target.intValue(), 879) : null;
                        }
                    }
                }
            }
            // Pokes from the chat update go into the state here, before the sounds play.
            Poke poke = update.poke;
            if (poke != null) {
                MutableState2 st = ClientController.state;
                Object current;
                CallState callState;
                do {
                    Object value;
                    current = value = st.getValue();
                    callState = (CallState) value;
                } while (!st.compareAndSet(current,
                        CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, null, null,
                        CollectionUtils.takeLast(5, CollectionUtils.plus(callState.pokes, poke)), null, 0, 0, null, null, false, false, null, false, null, null, null,
                        null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null,
                        -8193, 4095)));
                // No notification during a phone call. The poke is still stored, and its sound
                // still goes through emitEvent.
                if (!ClientController.phoneCallActive && ClientController.appContext != null) {
                    ServiceCompanion companion = ConnectionService.companion;
                    Context context = ClientController.appContext;
                    if (context == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    String title = context.getString(R.string.poked_by, poke.senderName);
                    title.getClass();
                    LazyPattern pattern = BbCode.pattern;
                    // The BB code is parsed and joined into plain text for the notification body.
                    Toaster.notifyMessage(context, title, CollectionUtils.joinToString(BbCode.parse(poke.text), "", null, null, new SpanText((byte) 21), 30));
                }
            }
            // message pairs the chat target (first) with the ChatLogEntry (second).
            Parameter message = update.message;
            if (update.poke != null) {
                ChatLog.log("Chat: a poke arrived", true);
            }
            if (message != null) {
                GroupChatTarget target = (GroupChatTarget) message.first;
                ChatLogEntry chatMessage = (ChatLogEntry) message.second;
                String kind = target instanceof PrivateChatTarget ? "private" : "channel";
                SimpleDateFormat format = ChatLog.dateFormat;
                ChatLog.log(Ops.concat3("Chat: a ", kind, chatMessage.outgoing ? " message sent" : " message arrived"), true);
            }
            // Sounds play after the logging, in order: model events first, then POKE, then
            // MESSAGE_IN or MESSAGE_OUT.
            for (ConnectionEvent connectionEvent : (Iterable<ConnectionEvent>) events) {
                emitEvent(connectionEvent);
            }
            // update.poke is tested again here, so a command that brings a poke and a message
            // plays both.
            if (update.poke != null) {
                emitEvent(ConnectionEvent.POKE);
            }
            if (message != null) {
                emitEvent(((ChatLogEntry) message.second).outgoing ? ConnectionEvent.MESSAGE_OUT : ConnectionEvent.MESSAGE_IN);
            }
            // Chat side effects run only when some chat changed or a message arrived.
            if (!((Collection) update.changedChats).isEmpty() || message != null) {
                Chat peer = ClientController.activeChat;
                // An incoming message outside the open chat marks that chat unread.
                if (message != null && !((ChatLogEntry) message.second).outgoing && !Checks.areEqual(message.first, peer)) {
                    MutableState2 st = ClientController.state;
                    Object current;
                    CallState callState;
                    do {
                        Object value;
                        current = value = st.getValue();
                        callState = (CallState) value;
                    } while (!st.compareAndSet(current,
                            CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, null, null, SetOperations.plus(callState.unreadChats, message.first),
                            null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L,
                            false, null, false, 0, false, null, 0, null, null, false, null, null, null, -4097, 4095)));
                }
                // Only incoming messages can notify.
                if (message != null) {
                    ChatLogEntry chatMessage = (ChatLogEntry) message.second;
                    if (!chatMessage.outgoing) {
                        GroupChatTarget target = (GroupChatTarget) message.first;
                        // Only private messages raise a notification, and none during phone calls
                        // or before attach.
                        if (!ClientController.phoneCallActive && ClientController.appContext != null && target instanceof PrivateChatTarget) {
                            LazyPattern linkPattern = FileLinks.pattern;
                            FileLink link = FileLinks.find(chatMessage.text);
                            String text;
                            // A file link is replaced by a fixed note that says whether it is an
                            // image or a file. Other text has its BB code stripped.
                            if (link != null) {
                                text = link.isImage ? "TeamSpeak images aren't supported in PocketTS"
                                        : "TeamSpeak files aren't supported in PocketTS";
                            } else {
                                LazyPattern pattern = BbCode.pattern;
                                String raw = chatMessage.text;
                                raw.getClass();
                                text = CollectionUtils.joinToString(BbCode.parse(raw), "", null, null, new SpanText((byte) 21), 30);
                            }
                            ServiceCompanion companion = ConnectionService.companion;
                            Context context = ClientController.appContext;
                            if (context == null) {
                                Checks.throwUninitialized("app");
                                throw null;
                            }
                            Toaster.notifyMessage(context, chatMessage.senderName, text);
                        }
                    }
                }
                // Republishes every chat from the store, not only the one that changed.
                publishChats();
                // With a save key set, a save is scheduled 10 seconds out unless one is already
                // pending, so a burst of messages leads to a single write.
                synchronized (ClientController.lock) {
                    if (ClientController.pendingSaveKey != null) {
                        Future saveTask = ClientController.pendingSaveTask;
                        if (saveTask == null || saveTask.isDone()) {
                            ClientController.pendingSaveTask = ClientController.scheduler.schedule(new ControllerTask((byte) 5), 10L, TimeUnit.SECONDS);
                        }
                    }
                }
            }
            // Only a changed model is republished, using the status currently in the state.
            if (changed) {
                MutableState2 st = ClientController.state;
                publishServerState(((CallState) st.getValue()).status);
                // Client arrivals and departures ask for the client list again.
                if (IntParser.startsWith(event.name, "notifycliententerview", false) || event.name.equals("notifyclientleftview")) {
                    requestClientList();
                }
                // After a client left or a channel was deleted, the visible sets are pruned to ids
                // still in the model.
                if (event.name.equals("notifyclientleftview") || event.name.equals("notifychanneldeleted")) {
                    // Drop visible clients and channels that no longer exist.
                    ServerModel current = ClientController.serverModel;
                    VisibleClients visible = ((CallState) st.getValue()).visibleClients;
                    Iterable clientIds = visible.clientIds;
                    ArrayList keptClients = new ArrayList<>();
                    for (Object id : clientIds) {
                        int clientId = ((Number) id).intValue();
                        if (current.clients.containsKey(clientId)) {
                            keptClients.add(id);
                        }
                    }
                    Iterable channelIds = visible.channelIds;
                    ArrayList keptChannels = new ArrayList<>();
                    for (Object id : channelIds) {
                        int channelId = ((Number) id).intValue();
                        if (current.channels.containsKey(channelId)) {
                            keptChannels.add(id);
                        }
                    }
                    VisibleClients pruned = new VisibleClients(keptClients, keptChannels);
                    // updateVisibleClients runs only if something was removed, which saves a state
                    // swap and the unpause check.
                    if (!pruned.equals(visible)) {
                        updateVisibleClients(new ConnectionLog(pruned, (byte) 40));
                    }
                }
            }
        } catch (Throwable thrown) {
            // Keeps checked throwables unchecked, like stopRecording.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses between reconnecting and the final teardown after a connection ends. It builds a
     * readable reason from the connection's disconnectReason, or keeps message, and logs it. Error
     * 521 gets up to 40 retries three seconds apart. A reconnectable connection with autoReconnect
     * on and a stored request retries with backoff, up to 20 normal attempts. Everything else ends
     * in disconnected(reason).
     */
    public static void onDisconnected(String message) {
        String reason = message;
        SimpleDateFormat format = ChatLog.dateFormat;
        ClientConnection conn = ClientController.connection;
        Object cause;
        // cause is used only in the log line: the stored reason, or "left" when there is no
        // connection or no reason.
        if (conn == null || (cause = conn.disconnectReason) == null) {
            cause = "left";
        }
        // serverMessage stays "" unless the connection stored a reasonMessage.
        String serverMessage = "";
        String suffix;
        if (message != null) {
            LazyPattern patterns = LogRedactorKt.patterns;
            suffix = ": ".concat(LogRedactorKt.redact(MessagePart.MESSAGE, message));
        } else {
            suffix = "";
        }
        ChatLog.log("Disconnected (" + cause + ")" + suffix, true);
        ClientConnection current = ClientController.connection;
        String reasonMessage;
        if (current != null) {
            reasonMessage = current.disconnectDetail;
        } else {
            reasonMessage = null;
        }
        // A null reasonMessage keeps the "" default, so the formats below always get a string.
        if (reasonMessage != null) {
            serverMessage = reasonMessage;
        }
        if (current != null) {
            DisconnectReason disconnectReason = current.disconnectReason;
            if (disconnectReason != null) {
                // Ordinals map to fixed texts, some formatted with the server message. Ordinal 4
                // uses the message as it is, and 8 to 11 pick between two texts by whether it is
                // empty.
                switch (disconnectReason.ordinal()) {
                    case 0: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_lost);
                        break;
                    }
                    case 1: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_cant_connect, serverMessage);
                        break;
                    }
                    case 2: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_refused, serverMessage);
                        break;
                    }
                    case 3: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_failed, serverMessage);
                        break;
                    }
                    // The server's message becomes the reason even when it is empty.
                    case 4:
                        reason = serverMessage;
                        break;
                    case 5: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_no_answer);
                        break;
                    }
                    case 6: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_no_such_host);
                        break;
                    }
                    case 7: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_handshake);
                        break;
                    }
                    // formatReason uses the first id for an empty message and the second,
                    // formatted with it, otherwise.
                    case 8:
                        reason = formatReason(serverMessage, R.string.reason_kicked, R.string.reason_kicked_msg);
                        break;
                    case 9:
                        reason = formatReason(serverMessage, R.string.reason_banned, R.string.reason_banned_msg);
                        break;
                    case 10:
                        reason = formatReason(serverMessage, R.string.reason_disconnected, R.string.reason_disconnected_msg);
                        break;
                    case 11:
                        reason = formatReason(serverMessage, R.string.reason_shutdown, R.string.reason_shutdown_msg);
                        break;
                    // Empty message gives a fixed text, otherwise the server's message.
                    case 12:
                        if (serverMessage.length() == 0) {
                            Context context = ClientController.appContext;
                            if (context == null) {
                                Checks.throwUninitialized("app");
                                throw null;
                            }
                            reason = context.getString(R.string.reason_closed);
                            reason.getClass();
                            break;
                        }
                        reason = serverMessage;
                        break;
                    // Keeps the incoming message unless the server sent one.
                    case 13:
                        if (serverMessage.length() == 0) {
                            break;
                        }
                        reason = serverMessage;
                        break;
                    case 14: {
                        Context context = ClientController.appContext;
                        if (context == null) {
                            Checks.throwUninitialized("app");
                            throw null;
                        }
                        reason = context.getString(R.string.reason_timeout);
                        break;
                    }
                    default:
                        ToastUtils.noWhenBranch();
                        return;
                }
            }
        }
        // Error 521: the server still holds the previous connection.
        ClientConnection latest = ClientController.connection;
        boolean serverStillConnected;
        // duplicateRetries caps the 521 path at 40 tries. Example: on the 41st such disconnect
        // serverStillConnected is false and the normal rules apply.
        if (Checks.areEqual(latest != null ? latest.lastErrorId : null, "521") && ClientController.duplicateRetries < 40) {
            serverStillConnected = true;
        } else {
            serverStillConnected = false;
        }
        // Outside the 521 case, a connection that cannot reconnect and is not already in a
        // reconnect cycle ends at once.
        if (!serverStillConnected) {
            ClientConnection last = ClientController.connection;
            // reconnectAttempt > 0 keeps a cycle going even when the latest connection isn't
            // reconnectable.
            if ((last == null || !last.reconnectable) && ((CallState) ClientController.state.getValue()).reconnectAttempt <= 0) {
                disconnected(reason);
                return;
            }
        }
        // Reconnects when allowed (autoReconnect, or the 521 case) and a connect request exists,
        // with at most 20 normal attempts. The 521 case ignores that limit.
        if ((ClientController.autoReconnect || serverStillConnected) && ClientController.pendingConnect != null && (ClientController.reconnectAttempts < 20 || serverStillConnected)) {
            VoiceSession session = ClientController.voiceSession;
            if (session != null) {
                session.close();
            }
            ClientController.voiceSession = null;
            StreamManager manager = ClientController.notifier;
            if (manager != null) {
                manager.executor.execute(new StreamCommand(manager, (byte) 1));
            }
            stopRecording();
            ClientController.connection = null;
            // The 521 path counts duplicateRetries and raises reconnectAttempts to at least 1
            // without a sound, so the delay and counter stay consistent.
            if (serverStillConnected) {
                ClientController.duplicateRetries++;
                if (ClientController.reconnectAttempts == 0) {
                    ClientController.reconnectAttempts = 1;
                }
                ChatLog.log("The server still has the old connection; trying again shortly", true);
            } else if (++ClientController.reconnectAttempts == 1) {
                emitEvent(ConnectionEvent.CONNECTION_LOST);
            }
            MutableState2 st = ClientController.state;
            Object value;
            // The state returns to CONNECTING and keeps the chats. The error shows the reason
            // except in the 521 case, and the attempt count and the 521 flag are recorded.
            while (!st.compareAndSet(value = st.getValue(),
                    CallState.copy((CallState) value, ConnectionStatus.CONNECTING, serverStillConnected ? null : reason, null, null, 0, 0, null, false, false, null, null,
                    null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L,
                    false, null, serverStillConnected, 0, false, null, ClientController.reconnectAttempts, null, null, false, null, null, null, 2147483644, 4087))) {}
            // Passes through updateVisibleClients, which also unpauses audio if the set ends up
            // empty.
            updateVisibleClients(new ConnectionLog((byte) 18));
            MutableState2 ids = ClientController.pendingIdsState;
            PendingIds empty = new PendingIds();
            ids.getClass();
            // Tracked ids are reset, so the next connection starts from empty sets.
            ids.updateState(null, empty);
            ServiceCompanion companion = ConnectionService.companion;
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            String text = context.getString(R.string.notif_reconnecting, ((CallState) ClientController.state.getValue()).serverAddress);
            text.getClass();
            // The notification shows the server address while the reconnect waits.
            Toaster.showNotification(context, text, 12);
            // Delay is 3 s for the 521 case, otherwise twice the attempt count, capped at 30 s.
            // Example: attempts 1, 2 and 3 wait 2, 4 and 6 s, and attempt 15 and later wait 30 s.
            long delay = serverStillConnected ? 3L : Math.min(30L, (long) ClientController.reconnectAttempts << 1);
            Future task = ClientController.reconnectTask;
            if (task != null) {
                task.cancel(false);
            }
            // The old task was cancelled just above, so only one reconnect is ever scheduled.
            // leave and disconnected cancel it too.
            ClientController.reconnectTask = ClientController.reconnectScheduler.schedule(new ControllerTask((byte) 7), delay, TimeUnit.SECONDS);
            return;
        }
        disconnected(reason);
    }

    /**
     * Turns the server model into the published view and sets status with it. Channels are grouped
     * by parent and voice clients (type 0) by channel to build the tree, and defaultTalkPower is
     * updated. Then, inside the retry loop, everything else is recomputed: silenced clients,
     * copies of variables and streams, icon lists, assignable groups, permission flags, server
     * icon and counts.
     */
    public static void publishServerState(ConnectionStatus status) {
        ServerModel model = ClientController.serverModel;
        Collection channelValues = model.channels.values();
        channelValues.getClass();
        Iterable channelList = (Iterable) channelValues;
        // A LinkedHashMap keeps the model's iteration order within each parent's list.
        LinkedHashMap channelsByParent = new LinkedHashMap<>();
        for (Object channel : channelList) {
            Integer parentId = ((ChannelInfo) channel).parentId;
            Object children = channelsByParent.get(parentId);
            if (children == null) {
                children = new ArrayList<>();
                channelsByParent.put(parentId, children);
            }
            ((List) children).add(channel);
        }
        Collection clientValues = model.clients.values();
        clientValues.getClass();
        Iterable clientList = (Iterable) clientValues;
        // Clients of types other than 0 never appear in the tree or the client count.
        ArrayList voiceClients = new ArrayList<>();
        for (Object client : clientList) {
            if (((MediaItem) client).clientType == 0) {
                voiceClients.add(client);
            }
        }
        LinkedHashMap clientsByChannel = new LinkedHashMap<>();
        int voiceCount = voiceClients.size();
        int index = 0;
        while (index < voiceCount) {
            Object client = voiceClients.get(index);
            index++;
            Integer channelId = ((MediaItem) client).channelId;
            Object members = clientsByChannel.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                clientsByChannel.put(channelId, members);
            }
            ((List) members).add(client);
        }
        // The tree starts from parent 0 and is built once, outside the retry loop.
        List tree = ServerModel.buildChannelTree(model, channelsByParent, clientsByChannel, 0, 0);
        ServerModel current = ClientController.serverModel;
        // The own client is read once here, and the loop uses this same value for ownChannelId.
        MediaItem own = current.getSelfClient();
        MediaItem ownAgain = current.getSelfClient();
        ChannelInfo ownChannel;
        if (ownAgain != null) {
            ownChannel = (ChannelInfo) current.channels.get(ownAgain.channelId);
        } else {
            ownChannel = null;
        }
        // Example: an own channel with codec 5 gives 5, with codec 2 gives 4, and no known channel
        // gives 4.
        int talkPower = 4;
        if (ownChannel != null) {
            int codec = ownChannel.codec;
            Integer boxed = codec;
            if (codec != 4 && codec != 5) {
                boxed = null;
            }
            if (boxed != null) {
                talkPower = boxed;
            }
        }
        // Volatile, so other threads read the new value without a lock.
        ClientController.defaultTalkPower = talkPower;
        MutableState2 st = ClientController.state;
        Object currentValue;
        CallState callState;
        String serverName;
        int ownClientId;
        int ownChannelId;
        Set silencedIds;
        HashMap variables;
        LinkedHashMap clientIcons;
        ArrayList groupChoices;
        List channelGroups;
        GroupPowers powers;
        PermissionsListener flags;
        HashMap streams;
        long iconId;
        int channelCount;
        int clientCount;
        // The loop body rereads the model on each try, so a retried swap publishes current data.
        do {
            Object value;
            currentValue = value = st.getValue();
            callState = (CallState) value;
            ServerModel server = ClientController.serverModel;
            serverName = server.serverName;
            ownClientId = server.ownClientId;
            // 0 while the own client is unknown.
            ownChannelId = own != null ? own.channelId : 0;
            Collection clientCollection = server.clients.values();
            clientCollection.getClass();
            Iterable clientIterable = (Iterable) clientCollection;
            // Clients that lack the talk power their channel needs.
            ArrayList silenced = new ArrayList<>();
            // Clients whose channel is not in the model are skipped.
            for (Object item : clientIterable) {
                MediaItem client = (MediaItem) item;
                ServerModel lookup = ClientController.serverModel;
                if (client == null) {
                    lookup.getClass();
                } else {
                    ChannelInfo channel = (ChannelInfo) lookup.channels.get(client.channelId);
                    // A client counts as silenced when its channel is known, it is not a talker,
                    // and its talk power is below the channel's needed power. Example: power 20
                    // against needed 30, not a talker, means silenced. A talker or power 30 is
                    // not.
                    if (channel == null || client.isTalker || client.talkPower >= channel.neededTalkPower) {
                        continue;
                    }
                }
                silenced.add(item);
            }
            // The list is presized to the number of silenced clients.
            int silencedCapacity = CollectionsKt.collectionSizeOrDefault(silenced, 10);
            ArrayList silencedList = new ArrayList<>(silencedCapacity);
            int silencedCount = silenced.size();
            int position = 0;
            while (position < silencedCount) {
                Object item = silenced.get(position);
                position++;
                silencedList.add(Integer.valueOf(((MediaItem) item).clientId));
            }
            // A set, so duplicate ids collapse.
            silencedIds = CollectionUtils.toSet(silencedList);
            ServerModel varsModel = ClientController.serverModel;
            HashMap serverVariables = varsModel.serverProperties;
            // Copied, so the published state doesn't share the model's map.
            variables = new HashMap<>(serverVariables);
            Collection allClients = varsModel.clients.values();
            allClients.getClass();
            Iterable allIterable = (Iterable) allClients;
            // Never below 16, the usual default capacity.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allIterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            clientIcons = new LinkedHashMap<>(capacity);
            for (MediaItem client : (Iterable<MediaItem>) allIterable) {
                Integer clientId = client.clientId;
                ServerModel groupsModel = ClientController.serverModel;
                groupsModel.getClass();
                ArrayList icons = new ArrayList<>();
                // Icon order per client: channel group icon first, then server group icons sorted
                // by GroupSortKey, then the client's own icon. Ids of 0 or below are left out.
                ServerGroup channelGroup = (ServerGroup) groupsModel.channelGroups.get(client.channelGroupId);
                if (channelGroup != null) {
                    long icon = channelGroup.iconId;
                    Number boxedIcon = icon;
                    if (icon <= 0L) {
                        boxedIcon = null;
                    }
                    if (boxedIcon != null) {
                        icons.add(Long.valueOf(boxedIcon.longValue()));
                    }
                }
                // Group ids not found in the model are skipped.
                Iterable groupIds = client.serverGroupIds;
                ArrayList serverGroups = new ArrayList<>();
                for (Number groupId : (Iterable<Number>) groupIds) {
                    int id = groupId.intValue();
                    ServerGroup group = (ServerGroup) groupsModel.serverGroups.get(id);
                    if (group != null) {
                        serverGroups.add(group);
                    }
                }
                // Sorting gives each client the same icon order on every publish.
                GroupSortKey sortKey = new GroupSortKey((byte) 15);
                Iterator iterator = CollectionUtils.sortedWith(serverGroups, new KeyComparator(sortKey, (byte) 3)).iterator();
                while (iterator.hasNext()) {
                    long icon = ((ServerGroup) iterator.next()).iconId;
                    if (icon > 0L) {
                        icons.add(Long.valueOf(icon));
                    }
                }
                // The client's own icon always comes last.
                long clientIcon = client.iconId;
                if (clientIcon > 0L) {
                    icons.add(Long.valueOf(clientIcon));
                }
                clientIcons.put(clientId, CollectionUtils.toList(icons));
            }
            ServerModel groupModel = ClientController.serverModel;
            // The default server group is read from the server variables. A missing or unparsable
            // value makes every group assignable.
            String defaultGroup = (String) groupModel.serverProperties.get("virtualserver_default_server_group");
            Integer defaultGroupId;
            if (defaultGroup != null) {
                defaultGroupId = IntParser.toIntOrNull(defaultGroup);
            } else {
                defaultGroupId = null;
            }
            GroupPowers ownPowers = groupModel.getPermissionSummary();
            Iterable sortedGroups = ServerModel.sortedValues(groupModel.serverGroups);
            int groupCount = CollectionsKt.collectionSizeOrDefault(sortedGroups, 10);
            groupChoices = new ArrayList<>(groupCount);
            for (ServerGroup group : (Iterable<ServerGroup>) sortedGroups) {
                int groupId = group.id;
                boolean assignable;
                // The default group can never be added or removed.
                if (defaultGroupId != null && groupId == defaultGroupId.intValue()) {
                    assignable = false;
                } else {
                    assignable = true;
                }
                boolean canAdd;
                int addPower;
                // Other groups need the own add power positive and at least the group's needed add
                // power. Example: addPower 50 with neededAddPower 75 gives false, and 75 gives
                // true.
                if (assignable && (addPower = ownPowers.add) > 0 && addPower >= group.neededAddPower) {
                    canAdd = true;
                } else {
                    canAdd = false;
                }
                boolean canRemove;
                int removePower;
                // Same rule for removal with removePower and neededRemovePower.
                if (assignable && (removePower = ownPowers.remove) > 0 && removePower >= group.neededRemovePower) {
                    canRemove = true;
                } else {
                    canRemove = false;
                }
                groupChoices.add(new GroupChoice(group, canAdd, canRemove));
            }
            ServerModel permModel = ClientController.serverModel;
            channelGroups = ServerModel.sortedValues(permModel.channelGroups);
            powers = permModel.getPermissionSummary();
            // Open requests and a few permissions looked up by their numeric ids go into one flags
            // object.
            boolean hasOpenRequests = !permModel.openRequests.isEmpty();
            boolean permission92 = ServerModel.hasPermission(permModel, 92);
            boolean permission93 = ServerModel.hasPermission(permModel, 93);
            boolean permission94 = ServerModel.hasPermission(permModel, 94);
            boolean permission91 = ServerModel.hasPermission(permModel, 91);
            boolean permission105 = ServerModel.hasPermission(permModel, 105);
            flags = new PermissionsListener(hasOpenRequests, permission92, permission93, permission94, permission91, permission105);
            HashMap serverStreams = permModel.clientStreamIds;
            // Copied like the variables, so the model can change without altering the published
            // state.
            streams = new HashMap<>(serverStreams);
            String iconText = (String) permModel.serverProperties.get("virtualserver_icon_id");
            Number parsedIcon;
            // A missing or unparsable icon id gives 0.
            if (iconText != null && (parsedIcon = IntParser.toLongOrNull(iconText)) != null) {
                iconId = parsedIcon.longValue();
                // The id is an unsigned 32-bit value.
                if (iconId < 0L) {
                    // Example: -1 becomes 4294967295.
                    iconId += 4294967296L;
                }
            } else {
                iconId = 0L;
            }
            channelCount = permModel.channels.size();
            Collection counted = permModel.clients.values();
            counted.getClass();
            Iterable countedIterable = (Iterable) counted;
            // Only voice clients (type 0) are counted.
            if (countedIterable instanceof Collection && ((Collection) countedIterable).isEmpty()) {
                clientCount = 0;
            } else {
                clientCount = 0;
                for (MediaItem client : (Iterable<MediaItem>) countedIterable) {
                    // The check throws once the count would pass Integer.MAX_VALUE.
                    if (client.clientType == 0 && ++clientCount < 0) {
                        StateFlowKt2.throwCountOverflow();
                        throw null;
                    }
                }
            }
        } while (!st.compareAndSet(currentValue,
                CallState.copy(callState, status, null, serverName, tree, ownClientId, ownChannelId, silencedIds, false, false, null, null, null, null, variables, channelCount, clientCount, null,
                null, false, false, null, false, clientIcons, groupChoices, channelGroups, powers, flags, iconId, false, null, false, 0, false,
                null, 0, null, streams, false, null, null, null, -528597242, 4063)));
    }

    /**
     * Copies every chat log into a mutable list and every title entry into a ChatTitle, inside the
     * retry loop, so each try copies the current store. A target without a log gets an empty list.
     */
    public static void publishChats() {
        ChatStore chats = ClientController.chatStore;
        Set targets = chats.messages.keySet();
        targets.getClass();
        MutableState2 st;
        Object current;
        CallState callState;
        LinkedHashMap history;
        ArrayList titles;
        // targets is the store's live key set, so each try sees the current chats.
        do {
            st = ClientController.state;
            Object value;
            current = value = st.getValue();
            callState = (CallState) value;
            Iterable targetList = (Iterable) targets;
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(targetList, 10));
            history = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : targetList) {
                GroupChatTarget target = (GroupChatTarget) item;
                target.getClass();
                MessageBuffer log = (MessageBuffer) chats.messages.get(target);
                // Copies keep later store changes out of the published history.
                history.put(item, log != null ? CollectionUtils.toMutableList(log) : EmptyList.INSTANCE);
            }
            LinkedHashMap titleMap = chats.titles;
            // Titles keep the order of the store's LinkedHashMap.
            titles = new ArrayList<>(titleMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) titleMap.entrySet()) {
                String key = (String) entry.getKey();
                String title = (String) entry.getValue();
                titles.add(new Participant(key, title));
            }
        } while (!st.compareAndSet(current,
                CallState.copy(callState, null, null, null, null, 0, 0, null, false, false, history, titles, null, null, null, 0, 0, null,
                null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null,
                0, null, null, false, null, null, null, -3073, 4095)));
    }

    /**
     * Writes the current chat history under pendingSaveKey. With no key it returns without saving.
     */
    public static void saveChatHistory() {
        String key;
        Map history;
        // Key and history are read together under lock, and the save itself runs after the lock is
        // released.
        synchronized (ClientController.lock) {
            key = ClientController.pendingSaveKey;
            if (key == null) {
                return;
            }
            history = ((CallState) ClientController.state.getValue()).chatHistory;
        }
        ChatHistory.save((EventLog) ClientController.historyStore.getValue(), key, history, System.currentTimeMillis());
    }

    /**
     * Looks up the password saved for this channel on the current server address. Returns null
     * when there is none, when it is empty, or before attach.
     */
    public static String savedChannelPassword(int channelId) {
        Context context = ClientController.appContext;
        if (context != null) {
            SharedPreferences preferences = AppHelpers.getSecretsPreferences(context);
            String address = ((CallState) ClientController.state.getValue()).serverAddress;
            address.getClass();
            JSONObject passwords;
            try {
                String json;
                // Missing preference data is read as an empty object, so a first use finds no
                // passwords without an error.
                passwords = new JSONObject((json = AppHelpers.migrateAndReadString(preferences, "channelPasswords", "channels/passwords", null)) == null
                        ? "{}" : json);
            } catch (Exception e) {
                SimpleDateFormat format = ChatLog.dateFormat;
                ChatLog.log("Saved channel passwords can't be read: ".concat(e.getClass().getSimpleName()), true);
                passwords = new JSONObject();
            }
            // optString gives "" for a missing key, which is then turned into null.
            String password = passwords.optString(PasswordStore.key(channelId, address));
            if (password.length() != 0) {
                return password;
            }
        }
        return null;
    }

    // Guarded by lock: key and scheduled task of the pending chat history save.
    public static String pendingSaveKey;
    /**
     * Future of the delayed save. The save paths test isDone before scheduling another.
     */
    public static ScheduledFuture pendingSaveTask;
    /**
     * Guards pendingSaveKey and pendingSaveTask, and is held only briefly.
     */
    public static final Object lock = new Object();
    /**
     * One thread runs history saves one at a time, in submission order.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory((byte) 2));
    /**
     * Built on first getValue from settings source 19.
     */
    public static final LazyValue historyStore;
    /**
     * Runs reconnect tasks on their own thread, apart from the history saves.
     */
    public static final ScheduledExecutorService reconnectScheduler;

    public static volatile int reconnectAttemptsUnusedGuard;

    /**
     * Counts retries in the 521 path of onDisconnected, where it is capped at 40.
     */
    public static int duplicateRetries;

    /**
     * More than one item gives the plural text with the target number, the list size and the name.
     * Otherwise the single-item text with the name. Example: size 3 gives (target.number, 3,
     * name), and size 0 or 1 gives (name).
     */
    public static final String listenerConfirmText(List list, ListenTarget target, String name) {
        int size = list.size();
        Context context = ClientController.appContext;
        String string;
        // A list of size 0 takes the single-item text.
        if (size > 1) {
            if (context != null) {
                string = context.getString(R.string.picture_failed_many, Integer.valueOf(target.number), Integer.valueOf(list.size()), name);
                string.getClass();
                return string;
            }
        } else if (context != null) {
            string = context.getString(R.string.picture_failed, name);
            string.getClass();
            return string;
        }
        Checks.throwUninitialized("app");
        throw null;
    }

    /**
     * Records the phone call flag and updates the service. When a call ends, a pending delayed
     * history save is moved forward.
     */
    public static void setPhoneCallActive(boolean inCall) {
        ClientController.phoneCallActive = inCall;
        // ServiceState.update runs on every change, both at the start and the end of a call.
        ServiceState.update();
        if (!inCall) {
            // If the delayed save can still be cancelled, it is replaced by ControllerTask 6 with
            // no delay. A save already running or done is left alone.
            synchronized (ClientController.lock) {
                Future saveTask = ClientController.pendingSaveTask;
                // cancel only succeeds if the task hasn't started, so a save is never replaced
                // twice.
                if (saveTask != null && !saveTask.isDone() && saveTask.cancel(false)) {
                    ClientController.pendingSaveTask = ClientController.scheduler.schedule(new ControllerTask((byte) 6), 0L, TimeUnit.SECONDS);
                }
            }
        }
    }

    /**
     * Does nothing when micMuted already equals muted. Otherwise it stores the value, optionally
     * plays MIC_OFF or MIC_ON, mutes the recorder and wakes it, sends stream command 4, tells the
     * server with client_input_muted, and refreshes the notification. endPhoneCall calls it with
     * announce false.
     */
    public static void setMicMuted(boolean muted, boolean announce) {
        MutableState2 st = ClientController.state;
        if (((CallState) st.getValue()).micMuted != muted) {
            Object current;
            while (!st.compareAndSet(current = st.getValue(),
                    CallState.copy((CallState) current, null, null, null, null, 0, 0, null, muted, false, null, null, null, null, null, 0,
                    0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0,
                    false, null, 0, null, null, false, null, null, null, -257, 4095))) {}
            // The cue uses the state's soundMuted, unlike setSoundMuted, which passes its own new
            // value.
            if (announce) {
                Set silent = SoundCache.toneEvents;
                SoundCache.playEvent(muted ? ConnectionEvent.MIC_OFF : ConnectionEvent.MIC_ON, ((CallState) st.getValue()).settings, ((CallState) st.getValue()).soundMuted);
            }
            // wake() lets a waiting recorder apply the new mute at once.
            MicrophoneRecorder recorder = ClientController.voiceRecorder;
            if (recorder != null) {
                recorder.muted = muted;
                recorder.wake();
            }
            // The same command kind 4 that updateTrackedClient sends for the own client.
            StreamManager manager = ClientController.notifier;
            if (manager != null) {
                manager.executor.execute(new StreamCommand(manager, (byte) 4));
            }
            ClientConnection conn = ClientController.connection;
            if (conn != null) {
                Map escapes = CommandCodec.escapes;
                Parameter[] params = new Parameter[1];
                Boolean value = muted;
                params[0] = new Parameter("client_input_muted", value);
                conn.sendCommandAsync(CommandCodec.build("clientupdate", params));
            }
            if (ClientController.appContext != null) {
                ServiceCompanion companion = ConnectionService.companion;
                Context context = ClientController.appContext;
                if (context == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                Toaster.refreshNotification(context);
            }
        }
    }

    /**
     * Starts a connection from pendingConnect and does nothing when there is none. An address that
     * doesn't parse only sets an error text. Otherwise it resets tracked ids and builds a fresh
     * CONNECTING state, with new chats for a new connect or the kept ones on reconnect. Then it
     * registers the network callback once, starts phone call watching, shows the connecting
     * notification and runs ConnectTask on the worker.
     */
    public final void connect(boolean reconnecting) {
        PrivilegeKey request = ClientController.pendingConnect;
        if (request != null) {
            String address = request.address;
            String nickname = request.nickname;
            String serverPassword = request.serverPassword;
            Integer port = request.port;
            // A null parse result leads to the error branch at the end, and nothing is started.
            HostPort parsed = AddressResolver.parseAddress(address);
            MutableState2 st = ClientController.state;
            if (parsed != null) {
                CallState previous = (CallState) st.getValue();
                Context context = ClientController.appContext;
                if (context == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                String identityName = new IdentityStore(context).nameOf(request.identity);
                // Only a new connect forgets the save key. A reconnect keeps saving chat history
                // under the same key.
                if (!reconnecting) {
                    synchronized (ClientController.lock) {
                        ClientController.pendingSaveKey = null;
                    }
                }
                // Tracked ids always start empty for a new attempt.
                MutableState2 ids = ClientController.pendingIdsState;
                PendingIds empty = new PendingIds();
                ids.getClass();
                ids.updateState(null, empty);
                ConnectionStatus connecting = ConnectionStatus.CONNECTING;
                boolean micMuted = previous.micMuted;
                boolean soundMuted = previous.soundMuted;
                Context prefsContext = ClientController.appContext;
                if (prefsContext == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                prefsContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
                AppHelpers.getSecretsPreferences(prefsContext);
                // Per-client volumes come from the volumes preferences.
                Map<String, ?> all = prefsContext.getSharedPreferences("volumes", Context.MODE_PRIVATE).getAll();
                all.getClass();
                ArrayList entries = new ArrayList<>();
                for (Map.Entry entry : all.entrySet()) {
                    String key = (String) entry.getKey();
                    Object stored = entry.getValue();
                    Number number;
                    // Only Float values are kept, and entries of other types are skipped.
                    if (stored instanceof Float) {
                        number = (Float) stored;
                    } else {
                        number = null;
                    }
                    Parameter volume;
                    if (number != null) {
                        Float level = number.floatValue();
                        volume = new Parameter(key, level);
                    } else {
                        volume = null;
                    }
                    if (volume != null) {
                        entries.add(volume);
                    }
                }
                // Built from key and volume pairs, one per stored client.
                Map volumes = IconCache.toMap(entries);
                Context settingsContext = ClientController.appContext;
                if (settingsContext == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                // Settings are reloaded from storage, not carried over from the previous state.
                VoiceSettings settings = SettingsStore.load(settingsContext);
                boolean micPermission = hasMicPermission();
                Map history;
                List pokes;
                List titles;
                int attempts;
                // A reconnect keeps history, titles, pokes and the attempt count. A new connect
                // starts from empty ones and attempt 0.
                if (reconnecting) {
                    attempts = ClientController.reconnectAttempts;
                    history = previous.chatHistory;
                    titles = previous.chatTitles;
                    pokes = previous.pokes;
                } else {
                    history = EmptyMap.INSTANCE;
                    pokes = EmptyList.INSTANCE;
                    titles = pokes;
                    attempts = 0;
                }
                // restoring survives only into a reconnect.
                boolean restoring = previous.restoring && reconnecting;
                String hint = previous.nicknameHint;
                // Built fresh through the constructor. The server tree and visible clients start
                // at their defaults.
                st.updateState(null, new CallState(connecting, null, address, micMuted, soundMuted, history, titles, pokes, volumes, settings, micPermission, attempts, restoring, hint, 0, identityName, -929542, 3383));
                // Registered once per process.
                if (ClientController.networkCallback == null) {
                    Context netContext = ClientController.appContext;
                    if (netContext == null) {
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    ConnectivityManager connectivity = netContext.getSystemService(ConnectivityManager.class);
                    if (connectivity != null) {
                        DefaultNetworkCallback callback = new DefaultNetworkCallback();
                        // A failed registration leaves networkCallback null, so the next connect
                        // tries again.
                        try {
                            connectivity.registerDefaultNetworkCallback(callback);
                            ClientController.networkCallback = callback;
                        } catch (Exception ignored) {}
                    }
                }
                Handler handler = PhoneCallMonitor.mainHandler;
                Context monitorContext = ClientController.appContext;
                if (monitorContext == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                // The monitor is started on the main handler with a callback bound to this
                // instance.
                UnaryFunctionRef onPhoneCall = new UnaryFunctionRef(1, this, ClientController.class, "onPhoneCall", "onPhoneCall(Z)V", 0, (byte) 15);
                PhoneCallMonitor.mainHandler.post(new PairTask(monitorContext, onPhoneCall, (byte) 1));
                ServiceCompanion companion = ConnectionService.companion;
                Context notifyContext = ClientController.appContext;
                if (notifyContext == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
                String text = notifyContext.getString(R.string.notif_connecting, address);
                text.getClass();
                Toaster.showNotification(notifyContext, text, 12);
                // The connection itself is made on the single worker thread, off the caller's
                // thread.
                ClientController.worker.execute(new ServerConnectTask(identityName, parsed, reconnecting, address, port, nickname, serverPassword, request));
                return;
            }
            // Bad address: only an error text is set, and the status stays as it was.
            Object current;
            CallState callState;
            Context context;
            do {
                Object value;
                current = value = st.getValue();
                callState = (CallState) value;
                context = ClientController.appContext;
                if (context == null) {
                    Checks.throwUninitialized("app");
                    throw null;
                }
            } while (!st.compareAndSet(current,
                    CallState.copy(callState, null, context.getString(R.string.invalid_address), null, null, 0, 0, null, false, false, null, null, null,
                    null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false,
                    null, false, 0, false, null, 0, null, null, false, null, null, null, -3, 4095)));
        }
    }

    /**
     * In call mode it creates and activates an AudioRouter. It then builds the playback pipeline
     * with the output device, mute state and gain, asks for the client list, and starts recording
     * only with microphone permission. The router refresh runs last, so it sees the new recorder.
     */
    public final void startAudio() {
        MutableState2 st = ClientController.state;
        VoiceSettings settings = ((CallState) st.getValue()).settings;
        // Without call mode no router is created, and audioRouter keeps whatever it held.
        if (settings.usesCallMode()) {
            Context context = ClientController.appContext;
            if (context == null) {
                Checks.throwUninitialized("app");
                throw null;
            }
            NullaryFunctionRef onRefused = new NullaryFunctionRef(0, this, ClientController.class, "speakerRefused", "speakerRefused()V", 0, (byte) 20);
            AudioRouter router = new AudioRouter(context, onRefused);
            boolean speakerphone = settings.speakerphone;
            boolean preferEarpiece = settings.preferEarpiece;
            AudioManager audioManager = router.audioManager;
            // Activation runs only for a router that isn't active, the same test stopRecording
            // uses to undo it.
            if (!router.active) {
                router.active = true;
                router.speakerphone = speakerphone;
                router.preferEarpiece = preferEarpiece;
                // Mode 3 matches AudioManager.MODE_IN_COMMUNICATION. stopRecording sets mode 0
                // again.
                audioManager.setMode(3);
                audioManager.registerAudioDeviceCallback(router.deviceCallback, router.handler);
                // From API 31 a communication-device listener is added, which stopRecording
                // removes on the same versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    RouterExecutor executor = new RouterExecutor(router, (byte) 1);
                    CommunicationDeviceListener listener = router.deviceListener;
                    listener.getClass();
                    audioManager.addOnCommunicationDeviceChangedListener(executor, listener);
                }
                router.applyRoute();
            }
            ClientController.audioRouter = router;
        }
        // The pipeline reads the same call-mode choice that decided whether a router is built.
        boolean callMode = settings.usesCallMode();
        BinaryFunctionRef onTalking = new BinaryFunctionRef(2, this, ClientController.class, "setTalking", "setTalking(IZZ)V", 0, (byte) 3);
        AudioPipeline pipeline = new AudioPipeline(callMode, onTalking);
        pipeline.outputDevice = findAudioDevice(settings);
        pipeline.muted = ((CallState) st.getValue()).soundMuted;
        // Same dB-to-linear formula as applySettings.
        pipeline.volume = (float) Math.pow(10.0, settings.outputGainDb / 20.0);
        ClientController.audioPipeline = pipeline;
        requestClientList();
        // Without permission, playback runs with no recorder. attach can start it later.
        if (hasMicPermission()) {
            startAudioSession();
        }
        // Reads the field, so a router left from an earlier start is refreshed as well.
        AudioRouter router = ClientController.audioRouter;
        if (router != null) {
            router.refresh();
        }
    }

    /**
     * Set while a phone call has changed mic, sound or streaming. endPhoneCall reads it and then
     * clears it.
     */
    public static volatile CallInterruption phoneCallState;

    /**
     * With this off, onDisconnected reconnects only in the 521 case.
     */
    public static volatile boolean autoReconnect;

    /**
     * Set by eventsFor for the own client's reasons 5 and 6, and cleared by disconnected after it
     * has skipped one sound.
     */
    public static volatile boolean kickedFromServer;

    /**
     * Normal reconnect attempts in the current cycle, capped at 20 by onDisconnected. A reconnect
     * connect copies it into the state.
     */
    public static int reconnectAttempts;
    /**
     * The single scheduled reconnect. Each new one cancels the previous one.
     */
    public static ScheduledFuture reconnectTask;
    /**
     * Connect request used by connect and by reconnects. leave and disconnected clear it.
     */
    public static PrivilegeKey pendingConnect;
    /**
     * A channel join waiting for the channel list and the own client. handleCommand clears it on
     * its first try.
     */
    public static PrivilegeKey pendingJoin;
    /**
     * Set by channellistfinished.
     */
    public static boolean channelListLoaded;
    /**
     * The connect request kept by disconnected when retries were pending.
     */
    public static PrivilegeKey savedConnect;
    /**
     * Filled from error 519 while connecting, then read and reset by disconnected.
     */
    public static volatile int connectRetries;
    /**
     * Default network callback, registered at most once by connect.
     */
    public static DefaultNetworkCallback networkCallback;

    /**
     * Current connection, or null. Most senders return early when it is null.
     */
    public static ClientConnection connection;
    /**
     * Voice session for file transfers and command waiters. Closed and cleared by both teardown
     * paths.
     */
    public static volatile VoiceSession voiceSession;
    /**
     * One-shot callback, run on the main thread by disconnected and then cleared.
     */
    public static volatile Action disconnectCallback;

    /**
     * Numbers join return codes. It increases on every join.
     */
    public static int joinCounter;

    /**
     * Join awaiting its answer. A later join replaces it.
     */
    public static volatile JoinRequest pendingJoinRequest;

    // Admin commands awaiting the server's answer, by return code.
    public static final ConcurrentHashMap pendingRequests;

    /**
     * Source of admin return codes. It starts at 0, so the first code uses 1.
     */
    public static final AtomicInteger adminRequestCounter;

    /**
     * Shared by eventsFor: notifychannelcreated stamps it, and group changes and own moves are
     * checked against it.
     */
    public static final ThrottleGate channelEventGate;

    // Other names callers use for the members above.
    public static final ClientController instance = INSTANCE;
    public static final MutableState2 stateAlias = state, callState = state, mutableState = state, uiState = state;
    public static final MutableState2 pendingIdsAlias = pendingIdsState;
    public static final ServerModel server = serverModel;
    public static final LazyValue storage;
    /** Same as appContext; attach sets both. */
    public static Context app;
    /** The chat shown on the chat screen, or null. */
    public static volatile Chat activeChat;
    /** Set once MainActivity has connected to the auto-connect favorite. */
    public static volatile boolean autoConnectDone;
    /** Set while a logout is asked for, cleared when an upload starts. */
    public static volatile boolean logoutPending;
    /** Run once the current call has ended (stopCurrentCall). */
    public static volatile Runnable pendingAction;
    /** Whether the activity is active (resumed), as ActivityStateListener reports it. */
    public static volatile boolean pendingOutputMute;

    public static void sendCommand(PermissionTarget target, MediaItem client, String commandName, Parameter... params) {
        sendAdminCommandFor(target, client, commandName, params);
    }

    public static void sendAdminRequest(PermissionTarget target, String name, String commandName, Parameter... params) {
        sendAdminCommand(target, name, commandName, params);
    }

    public static void refreshStateFromModel(ConnectionStatus status) {
        publishServerState(status);
    }

    public static String getChannelPasswordOrEmpty(int channelId) {
        return channelPassword(channelId);
    }

    public static String readChannelPassword(int channelId) {
        return savedChannelPassword(channelId);
    }

    /** Connects again with the request kept after the server asked for a higher security level (VoiceChatAction kind 4). */
    public static void connectAgain() {
        new VoiceChatAction(0, instance, ClientController.class, "connectAgain", "connectAgain()V", 0, (byte) 4).invoke();
    }

    /** Forgets the kept request when the raise is declined (VoiceChatAction kind 5). */
    public static void dismissNeededLevel() {
        new VoiceChatAction(0, instance, ClientController.class, "dismissNeededLevel", "dismissNeededLevel()V", 0, (byte) 5).invoke();
    }

    public static String getErrorMessage(Exception e, boolean subscribe) {
        return errorMessage(e, subscribe);
    }

    public static void finishDisconnect(String message) {
        disconnected(message);
    }

    public static void refreshChatState() {
        publishChats();
    }

    /** The confirmation for a file upload of list.size() files, tracker.count of them done. */
    public static String getServerGroupMessage(List list, Tracker tracker, String name) {
        return listenerConfirmText(list, new ListenTarget(tracker.count), name);
    }

    public static boolean hasRecordPermission() {
        return hasMicPermission();
    }

    /** The mic permission as it is now, for a state that is rebuilt from saved settings. */
    public static boolean currentDefaults() {
        return hasMicPermission();
    }

    public static void initialize(Context context, boolean startCall) {
        attach(context, startCall);
    }

    public static void updateSettings(VoiceSettings settings) {
        applySettings(settings);
    }

    /** The stream manager that runs camera and screen sharing. */
    public static StreamManager getSession() {
        return getNotifier();
    }

    /** Sharing the camera needs a connection and the camera permission. */
    public static boolean canUseCamera() {
        Context context = ClientController.appContext;
        return context != null && ClientController.connection != null
                && context.checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Runs the task on the connection's command thread; without a connection nothing happens. */
    public static void dispatch(Action task) {
        ClientConnection conn = ClientController.connection;
        if (conn != null) {
            conn.enqueueCommand(task);
        }
    }

    /** Leaves the server; pendingAction runs once the teardown is done. */
    public static void stopCurrentCall() {
        Runnable action = ClientController.pendingAction;
        if (action != null) {
            ClientController.disconnectCallback = new Action() {
                @Override
                public Object a() {
                    action.run();
                    return null;
                }
            };
        }
        leave();
    }

    /** clearError under the name VoiceChatAction (the error banner's close) and StateResetTask use. */
    public static void resetConnectionFlags() {
        clearError();
    }

    public static void setForeground(boolean visible) {
        ClientController.appVisible = visible;
        ForegroundTracker.onForegroundChanged();
    }

    static {
        // The history store and the executors are created when the class loads, before any method
        // runs.
        SettingsSource historySource = new SettingsSource((byte) 19);
        historyStore = new SafeLazy(historySource);
        storage = historyStore;
        reconnectScheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory((byte) 3));
        pendingRequests = new ConcurrentHashMap<>();
        adminRequestCounter = new AtomicInteger();
        channelEventGate = new ThrottleGate();
        // The two threads come from the same kind of factory as the other executors.
        commandExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 4));
    }

    /**
     * The cast to T is unchecked at run time, so any throwable, checked ones included, leaves
     * methods that don't declare it. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
