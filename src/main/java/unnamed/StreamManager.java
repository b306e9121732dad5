/*
 * Runs the WebRTC side of a call: sharing the local camera or screen (optionally with sound) to
 * peers, and answering one remote stream's offer in order to watch it. One PeerConnectionFactory
 * and its JavaAudioDeviceModule are built lazily by getOrCreateFactory and torn down by
 * tryReleaseAudio when the audio settings they were built with no longer match and nothing is
 * active. Every change goes through updateState, which replaces the shared state snapshot and
 * pushes it to the state observer. Signaling goes out as text commands through the messenger, with
 * return codes from one counter. SDP steps block the calling thread through await, up to ten
 * seconds each.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CapturerObserver;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.RtpCapabilities;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;
import kotlin.collections.CollectionsKt;

public final class StreamManager {

    /**
     * Used for string resources, WebRTC initialization and audio module setup, which take its
     * application context.
     */
    public final Context context;

    /**
     * Receives each outgoing signaling command string through sendMessage.
     */
    public final ConnectionLog messenger;

    /**
     * Yields the VoiceSettings; it is read again on each use, so TURN, relay-only and call-audio
     * choices take effect on the next connection or factory build.
     */
    public final SettingsSource settingsProvider;

    /**
     * Invoked with each new snapshot at the end of updateState.
     */
    public final ConnectionLog stateObserver;

    /**
     * Boolean source consulted by canCaptureSound.
     */
    public final SettingsSource screenProbe;

    /**
     * Single-thread executor on daemon threads; failWatch hands the connection timeout task for
     * the failed session to it.
     */
    public final ExecutorService executor;

    /**
     * Shared by every kind of return code, so ids from newStreamId never repeat within one
     * manager.
     */
    public final AtomicInteger streamCounter;

    /**
     * One EGL context shared by the encoder and decoder factories and the capture surface helper.
     */
    public final EglBase eglBase;

    /**
     * Lazy list of VideoCodecInfo; watchStream reads codec names and H.264 profile-level-ids from
     * it.
     */
    public final LazyValue codecInfos;

    /**
     * Volatile so other threads see the latest snapshot; besides the constructor, only updateState
     * assigns it.
     */
    public volatile AudioState state;

    /**
     * Keyed by name; watchStream hands the "watch" entry the peer connection it creates.
     */
    public final ConcurrentHashMap watchers;

    /**
     * Integer client id to PeerEntry for outgoing shares; its emptiness is part of the "something
     * active" test in tryReleaseAudio and updateState.
     */
    public final HashMap peerEntries;

    /**
     * Null until getOrCreateFactory builds it and again after tryReleaseAudio disposes it.
     */
    public PeerConnectionFactory peerConnectionFactory;

    /**
     * Created and released together with the factory.
     */
    public JavaAudioDeviceModule audioDeviceModule;

    /**
     * The usesCallAudio value the current factory was built with; tryReleaseAudio compares it with
     * the settings to see whether a rebuild is due.
     */
    public boolean hardwareAecUsed;

    /**
     * Holds the micDisabled value the audio module was built with; tryReleaseAudio sets it false
     * after turning recording back on, and updateState reads it.
     */
    public boolean audioRecordEnabled;

    /**
     * Last request passed to tryReleaseAudio; a newly built audio module starts with recording off
     * while this is set.
     */
    public boolean micDisabled;

    /**
     * Keeps PeerConnectionFactory.initialize to one call per manager, even when the factory is
     * rebuilt.
     */
    public boolean factoryInitialized;

    /**
     * The remote stream being watched; watchStream, failWatch and leaveStream do nothing while it
     * is null.
     */
    public PendingJoin watchSession;

    /**
     * Set once startShare has its tracks and sent the setup command; cleared by stopStreaming.
     */
    public boolean sharing;

    public String currentStreamId;

    /**
     * Per-encoding cap in kbps, also sent in the setup command; applySenderLimits turns the
     * default 2500 into 2,500,000 bps.
     */
    public short maxBitrateKbps;

    /**
     * Frames per second for both the capturer start and each encoding's cap.
     */
    public final byte maxFramerate;

    /**
     * Lazy CameraSettings behind getDeviceSettings; releaseShare disables its torch.
     */
    public final LazyValue cameraSettingsHolder;

    /**
     * Capturer of the running share; focusAt and updateTorch act only when it is a CameraCapturer.
     */
    public VideoCapturer videoCapturer;

    public CapturerHolder capturerHolder;

    public String activeCameraId;

    /**
     * This and the following media objects are made in startShare and disposed, then nulled, in
     * releaseShare.
     */
    public VideoSource videoSource;

    public SurfaceTextureHelper surfaceHelper;

    public VideoTrack videoTrack;

    public AudioSource audioSource;

    public AudioTrack audioTrack;

    /**
     * Volatile; set while a screen share records the phone's sound, and while set canCaptureSound
     * returns false.
     */
    public volatile SoundCapture soundCapture;

    /**
     * Parameter pairs of CameraInfo and CameraRole; withZoomLabel finds the lens being labelled
     * and the MAIN one here.
     */
    public List simulcastLayers;

    public Map qualityLevels;

    public final StatsOptions statsOptions;

    /**
     * Lazy CameraManager for torch mode; its value may be null, so each use checks it.
     */
    public final LazyValue cameraManagerHolder;

    /**
     * Back camera with a flash whose torch stands in for lenses without one.
     */
    public String torchCameraId;

    /**
     * Camera whose torch this manager turned on, kept so exactly that one can be turned off; null
     * when none is lit.
     */
    public String litTorchCameraId;

    /**
     * The user's flashlight choice; cleared when lighting the torch throws.
     */
    public boolean flashlightEnabled;

    /**
     * Once set, updateTorch and isFlashlightAllowed stop offering the torchCameraId route.
     */
    public boolean torchBroken;

    public final ScheduledExecutorService scheduler;

    /**
     * Cancelled without interrupting by stopStreaming.
     */
    public ScheduledFuture pendingTask;

    // Set while our own setupstream waits for notifystreamstarted; the stats poll of the live share.
    public volatile boolean awaitingStart;

    public ScheduledFuture pollFuture;

    // The next camera share shows both cameras (DualCameraCapturer), as the share sheet chose.
    public volatile boolean dualCamera;

    public Map pollState = EmptyValues.EMPTY;

    /**
     * Only wires fields and creates the two executors and the EGL context; nothing WebRTC is
     * initialized until getOrCreateFactory, and the lazy holders build their values on first
     * getValue.
     */
    public StreamManager(Context context, ConnectionLog messenger, SettingsSource settingsProvider, ConnectionLog stateObserver, SettingsSource screenProbe) {
        this.context = context;
        this.messenger = messenger;
        this.settingsProvider = settingsProvider;
        this.stateObserver = stateObserver;
        this.screenProbe = screenProbe;
        this.executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory((byte) 5));
        this.streamCounter = new AtomicInteger(0);
        eglBase = EglBase.create();
        codecInfos = new SafeLazy(new LazyFactory(this, (byte) 0));
        state = new AudioState();
        watchers = new ConcurrentHashMap();
        peerEntries = new HashMap();
        maxBitrateKbps = 2500;
        maxFramerate = 30;
        cameraSettingsHolder = new SafeLazy(new LazyFactory(this, (byte) 1));
        simulcastLayers = DefaultServers.EMPTY;
        statsOptions = new StatsOptions();
        cameraManagerHolder = new SafeLazy(new LazyFactory(this, (byte) 2));
        scheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory((byte) 6));
        qualityLevels = EmptyValues.EMPTY;
    }

    /**
     * Hands the acceptor a success and a failure callback sharing one latch and blocks the caller
     * until the latch opens or ten seconds pass. A timeout toasts "<str> took too long" and yields
     * null; a failure toasts "<str>: <message>", e.g. "Setting their description: x", and yields
     * null; otherwise the success value is returned. Checked exceptions such as an interrupted
     * wait are rethrown unchecked through sneakyThrow.
     */
    public static Object await(String str, Acceptor acceptor) {
        try {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            ImageTools imageTools = new ImageTools();
            ImageTools imageTools2 = new ImageTools();
            acceptor.accept(new AwaitCallback(imageTools, countDownLatch, (byte) 0), new AwaitCallback(imageTools2, countDownLatch, (byte) 1));
            if (!countDownLatch.await(10L, TimeUnit.SECONDS)) {
                ToastUtils.show(str.concat(" took too long"));
                return null;
            }
            // The failure holder is checked first, so a failure message wins even if a success
            // value was also stored.
            String str2 = (String) imageTools2.value;
            if (str2 == null) {
                return imageTools.value;
            }
            ToastUtils.show(Ops.join(str, ": ", str2));
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Looks up the stats entry whose id is obj and maps its candidateType member through
     * CandidateNames.pickCandidateWord. "unknown" comes back when obj is not a String, no entry
     * has that id, the member is missing or not a String, or no word is picked.
     */
    public static final String candidateTypeOf(RTCStatsReport rTCStatsReport, Object obj) {
        RTCStats rTCStats;
        Object obj2;
        Map<String, RTCStats> statsMap = rTCStatsReport.getStatsMap();
        Map<String, Object> members = ((rTCStats = statsMap.get((obj instanceof String ? (String) obj : null))) == null) ? null : rTCStats.getMembers();
        if (members != null) {
            obj2 = members.get("candidateType");
        } else {
            obj2 = null;
        }
        String str = obj2 instanceof String ? (String) obj2 : null;
        if (str != null) {
            List candidates = SdpHolder.candidates;
            String pickCandidateWord = CandidateNames.pickCandidateWord(str);
            if (pickCandidateWord != null) {
                return pickCandidateWord;
            }
        }
        return "unknown";
    }

    /**
     * Prefixes "[Streams] " and passes true as ChatLog.log's second argument.
     */
    public static void logStreamEvent(String str) {
        SimpleDateFormat dateFormat = ChatLog.dateFormat;
        ChatLog.log("[Streams] ".concat(str), true);
    }

    /**
     * Current minus previous reading of one stat, a missing key counting as 0.0; e.g. 1500.0 now
     * and absent before gives 1500.0. Values other than Double throw ClassCastException.
     */
    public static final double statDelta(Map map, Map map2, String str) {
        Double d = (Double) map.get(str);
        double statValueOrZero = d != null ? d.doubleValue() : 0.0;
        Double d2 = (Double) map2.get(str);
        return statValueOrZero - (d2 != null ? d2.doubleValue() : 0.0);
    }

    /**
     * Paused is reported first, then a missing connection (first flag false), then missing video
     * (second flag false); an empty string means nothing to show.
     */
    public final String describeWatchState(PendingJoin pendingJoin, boolean z, boolean z2) {
        if (pendingJoin.paused) {
            return getText(R.string.watch_paused);
        }
        if (!z) {
            return getText(R.string.watch_not_connected);
        }
        if (!z2) {
            return getText(R.string.watch_no_video);
        }
        return "";
    }

    /**
     * Any Number is widened to double; a missing key or non-numeric value gives 0.0.
     */
    public static final double statValue(String str, Map map) {
        Number number;
        Object obj = map.get(str);
        if (obj instanceof Number) {
            number = (Number) obj;
        } else {
            number = null;
        }
        if (number != null) {
            return number.doubleValue();
        }
        return 0.0;
    }

    /**
     * Returns a copy of the given state with the zoom value and the lens's zoom range set, plus a
     * label such as "0.5×" for a back lens. The label is made only when there are at least two
     * entries in simulcastLayers, this lens is among them and a MAIN entry exists; otherwise it
     * stays null.
     */
    public final AudioState withZoomLabel(AudioState audioState, CameraInfo cameraInfo, float f) {
        float f4 = cameraInfo.minZoom;
        float f5 = cameraInfo.maxZoom;
        String zoomLabel = null;
        if (!cameraInfo.front && this.simulcastLayers.size() >= 2) {
            List list = this.simulcastLayers;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (Checks.equal(((CameraInfo) ((Parameter) it.next()).first).id, cameraInfo.id)) {
                        Object obj = null;
                        Iterator it2 = this.simulcastLayers.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((Parameter) next).second == CameraRole.MAIN) {
                                obj = next;
                                break;
                            }
                        }
                        Parameter parameter = (Parameter) obj;
                        CameraInfo cameraInfo2;
                        if (parameter != null && (cameraInfo2 = (CameraInfo) parameter.first) != null) {
                            // Zoom of this lens relative to the main one, from their fields of view
                            float f6 = cameraInfo.fieldOfView;
                            float f7 = cameraInfo2.fieldOfView;
                            float ratio;
                            // A missing or non-positive field of view on either lens falls back to
                            // ratio 1, labelled "1×".
                            if (!(f6 <= 0.0f) && !(f7 <= 0.0f)) {
                                // Ratio of the tangents of the half angles; e.g. main 80° and this
                                // lens 120° give tan 40° / tan 60° ≈ 0.839 / 1.732 ≈ 0.48.
                                ratio = (float) (Math.tan(Math.toRadians(f7 / 2.0)) / Math.tan(Math.toRadians(f6 / 2.0)));
                            } else {
                                ratio = 1.0f;
                            }
                            // Rounds to tenths and drops a trailing ".0": 0.48 → 5 → "0.5×", 2.305
                            // → 23 → "2.3×", 2.0 → 20 → "2×".
                            int roundToInt = Math.round(ratio * 10.0f);
                            int i = roundToInt % 10;
                            int i2 = roundToInt / 10;
                            zoomLabel = i == 0 ? i2 + "\u00d7" : i2 + "." + i + "\u00d7";
                        }
                        break;
                    }
                }
            }
        }
        return AudioState.copy(audioState, 0, null, null, null, false, null, false, false, false, false, false, false, false, false, f, f4, f5, zoomLabel, false, 0, 0, 0.0f, 0, null, null, false, 66863103);
    }

    /**
     * Every sender with a track keeps resolution under congestion and has each encoding capped at
     * maxBitrateKbps × 1000 bps and maxFramerate. Senders without a track are skipped. The changes
     * take effect only through setParameters.
     */
    public final void applySenderLimits(PeerConnection peerConnection) {
        for (RtpSender rtpSender : peerConnection.getSenders()) {
            if (rtpSender.track() != null) {
                RtpParameters parameters = rtpSender.getParameters();
                parameters.degradationPreference = RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION;
                Iterable iterable = parameters.encodings;
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    RtpParameters.Encoding encoding = (RtpParameters.Encoding) it.next();
                    encoding.maxBitrateBps = maxBitrateKbps * 1000;
                    encoding.maxFramerate = (int) maxFramerate;
                }
                rtpSender.setParameters(parameters);
            }
        }
    }

    /**
     * Pushes the flashlight choice into the running CameraCapturer, then decides which camera's
     * torch, if any, should be lit and switches torch mode through CameraManager to match.
     */
    public final void updateTorch(CameraInfo cameraInfo) {
        final String str;
        CameraCapturer cameraCapturer;
        VideoCapturer videoCapturer = this.videoCapturer;
        if (videoCapturer instanceof CameraCapturer) {
            cameraCapturer = (CameraCapturer) videoCapturer;
        } else {
            cameraCapturer = null;
        }
        if (cameraCapturer != null) {
            cameraCapturer.flashOn = this.flashlightEnabled;
            cameraCapturer.scheduleClose();
        }
        // Without its own flash, or while the paused share leaves no capture session to carry the
        // flash, a back lens lights the torch through the back camera with a flash
        if (this.flashlightEnabled && !cameraInfo.front && (!cameraInfo.flashAvailable || this.state.paused) && !this.torchBroken) {
            str = this.torchCameraId;
        } else {
            str = null;
        }
        // When the wanted camera is already lit there is nothing to do; otherwise the old torch
        // goes off first, errors ignored, so at most one torch stays lit.
        final String str2 = this.litTorchCameraId;
        if (str2 != null) {
            if (!str2.equals(str)) {
                try {
                    CameraManager cameraManager = (CameraManager) this.cameraManagerHolder.getValue();
                    if (cameraManager != null) {
                        cameraManager.setTorchMode(str2, false);
                    }
                } catch (Exception unused) {
                }
                this.litTorchCameraId = null;
            } else {
                return;
            }
        }
        if (str != null) {
            try {
                CameraManager cameraManager2 = (CameraManager) this.cameraManagerHolder.getValue();
                if (cameraManager2 != null) {
                    cameraManager2.setTorchMode(str, true);
                }
                this.litTorchCameraId = str;
                logStreamEvent("Flashlight lit through camera ".concat(str));
            } catch (Exception e) {
                logStreamEvent("The flashlight can't be lit with this lens: " + e);
                this.torchBroken = true;
                this.flashlightEnabled = false;
                updateState(new ConnectionLog((byte) 28));
            }
        }
    }

    /**
     * Clears watchSession before anything else, so later callbacks for this stream find no
     * session. With z set and a stream id known, it sends a joinstreamrequest with is_remove 1 and
     * a return code such as "stream-leave-7"; the connection is then disposed and the state
     * published.
     */
    public final void leaveStream(boolean z) {
        String str;
        PendingJoin pendingJoin2 = this.watchSession;
        if (pendingJoin2 == null) {
            return;
        }
        final PendingJoin pendingJoin3 = pendingJoin2;
        this.watchSession = null;
        if (z && (str = (String) pendingJoin2.streamId) != null) {
            List servers = SdpSignaling.defaultStunServers;
            Parameter[] parameterArr = new Parameter[5];
            Integer num = pendingJoin2.clientId;
            String newStreamId = newStreamId("leave");
            Map names = CommandCodec.NAMES;
            parameterArr[0] = new Parameter("id", str);
            parameterArr[1] = new Parameter("clid", num);
            parameterArr[2] = new Parameter("msg", "");
            parameterArr[3] = new Parameter("is_remove", 1);
            parameterArr[4] = new Parameter("return_code", newStreamId);
            sendMessage(CommandCodec.build("joinstreamrequest", parameterArr));
        }
        PeerConnection peerConnection = (PeerConnection) pendingJoin3.connection;
        if (peerConnection != null) {
            peerConnection.dispose();
        }
        updateState(new ConnectionLog((byte) 24));
    }

    /**
     * ICE servers are the default STUN list plus one TURN server when the trimmed TURN URL is not
     * empty, with the configured user and password. Unified Plan SDP and continual gathering are
     * set for every connection.
     */
    public final PeerConnection.RTCConfiguration buildRtcConfig() {
        final VoiceSettings voiceSettings = (VoiceSettings) this.settingsProvider.get();
        Iterable iterable = SdpSignaling.defaultStunServers;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object obj : iterable) {
            arrayList.add(PeerConnection.IceServer.builder((String) obj).createIceServer());
        }
        // Copied into a mutable list so the TURN entry can be appended.
        final List list = new ArrayList(arrayList);
        final String obj2 = ContentHelper.trim(voiceSettings.turnUrl).toString();
        if (obj2.length() > 0) {
            list.add(PeerConnection.IceServer.builder(obj2).setUsername(voiceSettings.turnUser).setPassword(voiceSettings.turnPassword).createIceServer());
        }
        PeerConnection.RTCConfiguration rTCConfiguration = new PeerConnection.RTCConfiguration(list);
        rTCConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rTCConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        // Relay-only needs a TURN server to be set
        if (voiceSettings.relayOnly && obj2.length() > 0) {
            rTCConfiguration.iceTransportsType = PeerConnection.IceTransportsType.RELAY;
        }
        return rTCConfiguration;
    }

    /**
     * An unknown client id disposes nothing but still publishes state.
     */
    public final void removePeer(int i) {
        PeerEntry peerEntry = (PeerEntry) this.peerEntries.remove(Integer.valueOf(i));
        if (peerEntry != null) {
            peerEntry.connection.dispose();
        }
        updateState(new CallStateAction(this, (byte) 7));
    }

    /**
     * Ends the outgoing share: the pending task is cancelled, flags cleared, sound recording
     * stopped, every peer connection disposed before the map is cleared, and then releaseShare
     * frees the capture objects before the state is published.
     */
    public final void stopStreaming() {
        ScheduledFuture scheduledFuture = this.pendingTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.pendingTask = null;
        this.currentStreamId = null;
        this.sharing = false;
        SoundCapture soundCapture = this.soundCapture;
        if (soundCapture != null) {
            soundCapture.stopped = true;
            try {
                AudioRecord audioRecord = soundCapture.record;
                if (audioRecord != null) {
                    audioRecord.stop();
                }
            } catch (Exception unused) {
            }
        }
        Collection values = this.peerEntries.values();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            ((PeerEntry) it.next()).connection.dispose();
        }
        this.peerEntries.clear();
        releaseShare();
        updateState(new ConnectionLog((byte) 25));
        // The call's service drops the share's text and type.
        Toaster.refreshNotification(this.context);
    }

    /**
     * Publishes the failure text, then queues the timeout task on the executor with the session
     * captured here, even if watchSession changes meanwhile.
     */
    public final void failWatch(String str) {
        PendingJoin pendingJoin = this.watchSession;
        if (pendingJoin == null) {
            return;
        }
        updateState(new WatchFailureChange(str, (byte) 14));
        executor.execute(new ConnectionTimeoutTask(this, pendingJoin, (byte) 0));
    }

    /**
     * Records whether the microphone should be off and reconciles the audio module with it and
     * with the call-audio setting. When either differs and nothing is active (activeCount 0, no
     * peers), the factory and module are dropped so the next getOrCreateFactory rebuilds them,
     * returning true. While busy, a request to stop recording returns false, which makes
     * startShare share without sound; a request to record turns recording back on. Any other case
     * returns true.
     */
    public final boolean tryReleaseAudio(boolean z) {
        this.micDisabled = z;
        if (this.peerConnectionFactory != null && (this.hardwareAecUsed != ((VoiceSettings) this.settingsProvider.get()).usesCallAudio() || this.audioRecordEnabled != z)) {
            if (this.state.activeCount == 0 && this.peerEntries.isEmpty()) {
                PeerConnectionFactory peerConnectionFactory2 = this.peerConnectionFactory;
                if (peerConnectionFactory2 != null) {
                    peerConnectionFactory2.dispose();
                }
                JavaAudioDeviceModule javaAudioDeviceModule = this.audioDeviceModule;
                if (javaAudioDeviceModule != null) {
                    javaAudioDeviceModule.release();
                }
                this.peerConnectionFactory = null;
                this.audioDeviceModule = null;
                return true;
            }
            if (this.audioRecordEnabled != z) {
                if (z) {
                    return false;
                }
                JavaAudioDeviceModule javaAudioDeviceModule2 = this.audioDeviceModule;
                if (javaAudioDeviceModule2 != null) {
                    javaAudioDeviceModule2.setAudioRecordEnabled(true);
                }
                this.audioRecordEnabled = false;
            }
        }
        return true;
    }

    /**
     * Returns the cached factory or builds a new one with an audio module matching the current
     * settings and micDisabled.
     */
    public final PeerConnectionFactory getOrCreateFactory() {
        PeerConnectionFactory peerConnectionFactory = this.peerConnectionFactory;
        if (peerConnectionFactory != null) {
            return peerConnectionFactory;
        }
        if (!this.factoryInitialized) {
            Context context2 = this.context;
            PeerConnectionFactory.InitializationOptions.Builder builder = PeerConnectionFactory.InitializationOptions.builder(context2.getApplicationContext());
            PeerConnectionFactory.initialize(builder.createInitializationOptions());
            this.factoryInitialized = true;
        }
        final boolean usesCallAudio = ((VoiceSettings) this.settingsProvider.get()).usesCallAudio();
        JavaAudioDeviceModule.Builder builder2 = JavaAudioDeviceModule.builder(this.context.getApplicationContext());
        // MediaRecorder.AudioSource: VOICE_COMMUNICATION or MIC
        int source;
        if (usesCallAudio) {
            source = 7;
        } else {
            source = 1;
        }
        JavaAudioDeviceModule.Builder setAudioSource = builder2.setAudioSource(source);
        JavaAudioDeviceModule.Builder setUseHardwareAcousticEchoCanceler = setAudioSource.setUseHardwareAcousticEchoCanceler(usesCallAudio);
        JavaAudioDeviceModule.Builder setUseHardwareNoiseSuppressor = setUseHardwareAcousticEchoCanceler.setUseHardwareNoiseSuppressor(false);
        // Hardware echo cancelling follows the call-audio setting while hardware noise suppression
        // stays off; the buffer callback is routed back into this manager.
        JavaAudioDeviceModule createAudioDeviceModule = setUseHardwareNoiseSuppressor.setAudioBufferCallback(new CallbackRouter(this, (byte) 5)).createAudioDeviceModule();
        if (this.micDisabled) {
            createAudioDeviceModule.setAudioRecordEnabled(false);
        }
        PeerConnectionFactory.Builder builder3 = PeerConnectionFactory.builder();
        EglBase.Context eglBaseContext = this.eglBase.getEglBaseContext();
        // The two true flags enable the Intel VP8 encoder and the H.264 High profile in the
        // default encoder factory.
        PeerConnectionFactory.Builder videoEncoderFactory = builder3.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBaseContext, true, true));
        EglBase.Context eglBaseContext2 = this.eglBase.getEglBaseContext();
        PeerConnectionFactory createPeerConnectionFactory = videoEncoderFactory.setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBaseContext2)).setAudioDeviceModule(createAudioDeviceModule).createPeerConnectionFactory();
        // The build-time audio choices are kept so tryReleaseAudio can tell when a rebuild is due.
        this.peerConnectionFactory = createPeerConnectionFactory;
        this.audioDeviceModule = createAudioDeviceModule;
        this.hardwareAecUsed = usesCallAudio;
        this.audioRecordEnabled = this.micDisabled;
        return createPeerConnectionFactory;
    }

    /**
     * Tap to focus: x and y are the tapped point of the preview (0..1). The camera thread meters
     * and focuses on a small square there, in sensor coordinates (the preview is rotated by the
     * sensor orientation).
     */
    public final void focusAt(float x, float y) {
        VideoCapturer capturer = this.videoCapturer;
        if (!(capturer instanceof CameraCapturer)) {
            return;
        }
        CameraCapturer camera = (CameraCapturer) capturer;
        android.os.Handler handler = camera.handler;
        if (handler == null) {
            return;
        }
        // Runs on the camera's handler thread so the capturer's settings and request are touched
        // only there.
        handler.post(() -> {
            CameraInfo info = camera.settings;
            float sx = x;
            float sy = y;
            // Maps the preview point into sensor space; e.g. at 90° a tap at (0.25, 0.75) becomes
            // (0.75, 0.75).
            switch (info.sensorOrientation) {
                case 90: sx = y; sy = 1f - x; break;
                case 180: sx = 1f - x; sy = 1f - y; break;
                case 270: sx = 1f - y; sy = x; break;
                default: break;
            }
            // Front previews are mirrored, so the horizontal axis is flipped back.
            if (info.front) {
                sx = 1f - sx;
            }
            android.graphics.Rect active = info.activeArraySize;
            // Half side is a twentieth of the shorter array side, at least 1; a 4000×3000 array
            // gives half 150, a 300-pixel square.
            int half = Math.max(1, Math.min(active.width(), active.height()) / 20);
            int cx = active.left + Math.round(sx * active.width());
            int cy = active.top + Math.round(sy * active.height());
            // The square is clamped to the active array on every side; weight 1000 is the highest
            // metering weight Camera2 accepts.
            int left = Math.max(active.left, cx - half);
            int top = Math.max(active.top, cy - half);
            camera.focusArea = new android.hardware.camera2.params.MeteringRectangle(left, top,
                Math.min(2 * half, active.right - left), Math.min(2 * half, active.bottom - top), 1000);
            camera.applyRequest(true);
            logStreamEvent("Focusing the " + info + " on " + camera.focusArea.getRect().toShortString());
        });
    }

    public final CameraSettings getDeviceSettings() {
        return (CameraSettings) this.cameraSettingsHolder.getValue();
    }

    /**
     * Front lenses never qualify; back lenses qualify with their own flash, or otherwise only
     * through torchCameraId while the torch has not failed.
     */
    public final boolean isFlashlightAllowed(CameraInfo cameraInfo) {
        boolean z = false;
        if (!cameraInfo.front) {
            if (!cameraInfo.flashAvailable) {
                String str = this.torchCameraId;
                if (str == null || this.torchBroken) {
                    return false;
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Answers the offer str2 for stream str in the current watch session, ignoring it when no
     * session exists or it belongs to another stream. It picks an H.264 profile to offer, creates
     * the peer connection if needed, sets the offer, flushes queued candidates, makes and sets the
     * answer and sends it back. Any throwable, including a null answer, ends in failWatch.
     */
    public final void watchStream(String str, String str2) {
        final PendingJoin pendingJoin = this.watchSession;
        if (pendingJoin == null) {
            return;
        }
        String knownStreamId = (String) pendingJoin.streamId;
        if (knownStreamId != null && !knownStreamId.equals(str)) {
            return;
        }
        pendingJoin.streamId = str;
        try {
            Iterable iterable = (List) this.codecInfos.getValue();
            String str3 = null;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable) {
                Object obj2 = obj;
                if (IntParser.sameText(((VideoCodecInfo) obj2).name, "H264")) {
                    arrayList.add(obj2);
                }
            }
            List list = (List) arrayList;
            // H.264 profiles the encoders offer, from the first four digits of profile-level-id
            Collection arrayList2 = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str4 = ((VideoCodecInfo) it.next()).params.get("profile-level-id");
                if (str4 != null) {
                    str4 = ContentHelper.take(4, str4).toLowerCase(Locale.ROOT);
                }
                if (str4 != null) {
                    arrayList2.add(str4);
                }
            }
            List list2 = (List) arrayList2;
            // Without "640c", the first of 6400, 42e0, 4200 the encoders offer is chosen; e.g.
            // encoders offering "42e01f" and "640c1f" leave it null, while "42e01f" alone picks
            // "42e0".
            if (!list2.contains("640c")) {
                Iterator it2 = ArrayUtils.toList(new String[]{"6400", "42e0", "4200"}).iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (list2.contains((String) next)) {
                        str3 = (String) next;
                        break;
                    }
                }
            }
            String str5 = str3;
            List servers = SdpSignaling.defaultStunServers;
            List list3 = (List) this.codecInfos.getValue();
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                arrayList3.add(((VideoCodecInfo) it3.next()).name);
            }
            final Relabel rewriteH264ProfileLevel = SdpSignaling.rewriteH264ProfileLevel(str2, str5, SdpSignaling.hasSupportedVideoCodec(str2, (List) arrayList3));
            // The offer's original profile-level-ids are kept so the answer can be rewritten back
            // to them.
            pendingJoin.original = rewriteH264ProfileLevel.original;
            PeerConnection peerConnection2 = (PeerConnection) pendingJoin.connection;
            if (peerConnection2 == null) {
                final PeerConnection createPeerConnection = getOrCreateFactory().createPeerConnection(buildRtcConfig(), new PeerObserver(this, pendingJoin));
                // A factory that can't create a connection ends the attempt silently, with the
                // session's stream id already set.
                if (createPeerConnection == null) {
                    return;
                }
                ConnectionObserver connectionObserver = (ConnectionObserver) this.watchers.get("watch");
                if (connectionObserver != null) {
                    connectionObserver.peer = createPeerConnection;
                }
                pendingJoin.connection = createPeerConnection;
                peerConnection2 = createPeerConnection;
            }
            final PeerConnection peerConnection3 = peerConnection2;
            SessionDescription.Type type = SessionDescription.Type.OFFER;
            String str6 = rewriteH264ProfileLevel.sdp;
            SessionDescription sessionDescription2 = (SessionDescription) await("Setting their description", new DescriptionTask(peerConnection3, this, type, str6));
            // Candidates that arrived before the remote description are added now and then cleared
            // so none is added twice.
            ArrayList arrayList4 = (ArrayList) pendingJoin.pendingCandidates;
            int size = arrayList4.size();
            for (int i = 0; i < size; i++) {
                peerConnection3.addIceCandidate((IceCandidate) arrayList4.get(i));
            }
            ((ArrayList) pendingJoin.pendingCandidates).clear();
            SessionDescription sessionDescription3 = (SessionDescription) await("Making the answer", new AnswerTask(peerConnection3, this));
            if (sessionDescription3 == null) {
                throw new NullPointerException();
            }
            applyLocalDescription(peerConnection3, sessionDescription3);
            List servers2 = SdpSignaling.defaultStunServers;
            String str7 = peerConnection3.getLocalDescription().description;
            String replaceProfileLevelIds = SdpSignaling.replaceProfileLevelIds(str7, (Map) pendingJoin.original);
            // The answer's origin session id is taken from the offer before sending, with a return
            // code such as "stream-answer-3".
            String rewriteOriginSessionId = SdpSignaling.rewriteOriginSessionId(replaceProfileLevelIds, str2);
            int intValue = pendingJoin.clientId;
            String newStreamId = newStreamId("answer");
            String build = SdpSignaling.buildStreamSignaling(str, intValue, "answer", Collections.singletonMap("answer", rewriteOriginSessionId), newStreamId);
            sendMessage(build);
            boolean z = pendingJoin.paused;
            // The session counts as paused when every media section of the offer is inactive; a
            // change is logged each way.
            pendingJoin.paused = SdpSignaling.isAllMediaSectionsInactive(str2);
            if (pendingJoin.paused != z) {
                if (pendingJoin.paused) {
                    logStreamEvent("Stream paused by the streamer");
                } else {
                    logStreamEvent("Stream going on");
                }
            }
            PeerConnection.PeerConnectionState connectionState = peerConnection3.connectionState();
            PeerConnection.PeerConnectionState peerConnectionState = PeerConnection.PeerConnectionState.CONNECTED;
            updateState(new StyleApplier(this, pendingJoin, connectionState == peerConnectionState));
        } catch (Throwable th) {
            logStreamEvent("Watching failed: " + th);
            failWatch(getText(R.string.watching_failed));
        }
    }

    /**
     * True only while no sound capture exists and the screen probe reports true.
     */
    public final boolean canCaptureSound() {
        if (this.soundCapture != null || !((Boolean) this.screenProbe.get()).booleanValue()) {
            return false;
        }
        return true;
    }

    /**
     * Restricts the transceiver's video codecs to the sender capabilities filtered by ByteFilter
     * with the names H264, VP8, VP9, AV1; a failure is logged and the default order is kept.
     */
    public final void preferCodecs(RtpTransceiver rtpTransceiver) {
        try {
            RtpCapabilities rtpSenderCapabilities = getOrCreateFactory().getRtpSenderCapabilities(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO);
            List list = rtpSenderCapabilities.codecs;
            List order = ArrayUtils.toList(new String[]{"H264", "VP8", "VP9", "AV1"});
            rtpTransceiver.setCodecPreferences(CollectionUtils.filter(list, new ByteFilter(order, (byte) 6)));
        } catch (Throwable th) {
            logStreamEvent("Codec order not applied: " + th.getMessage());
        }
    }

    /**
     * E.g. with the counter at 4, newStreamId("answer") gives "stream-answer-5".
     */
    public final String newStreamId(String str) {
        return "stream-" + str + "-" + this.streamCounter.incrementAndGet();
    }

    /**
     * Frees everything a share holds: torch off, sound recording signalled to stop, device torch
     * disabled, capturer stopped before it is disposed, each track disposed before its source and
     * the surface helper last. Every field is nulled so a new share starts clean. Checked
     * exceptions, such as an interrupted join, are rethrown unchecked.
     */
    public final void releaseShare() {
        try {
            String str = this.litTorchCameraId;
            if (str != null) {
                try {
                    CameraManager cameraManager = (CameraManager) this.cameraManagerHolder.getValue();
                    if (cameraManager != null) {
                        cameraManager.setTorchMode(str, false);
                    }
                } catch (Exception unused) {
                }
                this.litTorchCameraId = null;
            }
            SoundCapture soundCapture = this.soundCapture;
            if (soundCapture != null) {
                soundCapture.stopped = true;
                try {
                    AudioRecord audioRecord = soundCapture.record;
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                } catch (Exception unused2) {
                }
            }
            getDeviceSettings().torch.disable();
            try {
                VideoCapturer videoCapturer = this.videoCapturer;
                if (videoCapturer != null) {
                    videoCapturer.stopCapture();
                }
            } catch (Exception unused3) {
            }
            VideoCapturer videoCapturer2 = this.videoCapturer;
            if (videoCapturer2 != null) {
                videoCapturer2.dispose();
            }
            this.videoCapturer = null;
            this.capturerHolder = null;
            VideoTrack videoTrack = this.videoTrack;
            if (videoTrack != null) {
                videoTrack.dispose();
            }
            this.videoTrack = null;
            VideoSource videoSource = this.videoSource;
            if (videoSource != null) {
                videoSource.dispose();
            }
            this.videoSource = null;
            AudioTrack audioTrack = this.audioTrack;
            if (audioTrack != null) {
                audioTrack.dispose();
            }
            this.audioTrack = null;
            AudioSource audioSource = this.audioSource;
            if (audioSource != null) {
                audioSource.dispose();
            }
            this.audioSource = null;
            SurfaceTextureHelper surfaceTextureHelper = this.surfaceHelper;
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
            }
            this.surfaceHelper = null;
            final SoundCapture soundCapture2 = this.soundCapture;
            if (soundCapture2 != null) {
                // The field is cleared before teardown so canCaptureSound and other readers stop
                // seeing this capture.
                this.soundCapture = null;
                // The record is nulled, stopped and released under the capture's lock, waiting at
                // most 500 ms for its thread to end.
                synchronized (soundCapture2) {
                    AudioRecord audioRecord2 = soundCapture2.record;
                    if (audioRecord2 != null) {
                        soundCapture2.record = null;
                        try {
                            audioRecord2.stop();
                        } catch (Exception unused4) {
                        }
                        Thread thread = soundCapture2.thread;
                        if (thread != null) {
                            thread.join(500L);
                        }
                        soundCapture2.thread = null;
                        audioRecord2.release();
                    }
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void sendMessage(String str) {
        this.messenger.invoke(str);
    }

    /**
     * Blocks up to ten seconds; the result is dropped, and a failure only shows await's toast
     * without throwing.
     */
    public final void applyLocalDescription(PeerConnection peerConnection, SessionDescription sessionDescription) {
        SessionDescription sessionDescription2 = (SessionDescription) await("Setting our description", new LocalDescriptionTask(peerConnection, this, sessionDescription));
    }

    /**
     * Starts sharing a capturer: z marks a screencast source, i × i2 is the capture size, z2 asks
     * for sound and changeListener wraps the source's capturer observer. Sound for a screen share
     * comes from the MediaProjection, for other shares from the microphone. On success the setup
     * command goes to str with the bitrate cap and whether sound is included; any exception
     * releases the share and publishes state.
     */
    public final void startShare(VideoCapturer videoCapturer, boolean z, int i, int i2, CallSource callSource, String str, boolean z2, ChangeListener changeListener) {
        Object obj;
        String str2;
        try {
            obj = null;
            boolean z3 = z2 && (videoCapturer instanceof ScreenCapturerAndroid);
            // Screen sound asks for microphone recording to be off; if the busy audio module can't
            // switch, the share drops its sound.
            if (z2 && !tryReleaseAudio(z3)) {
                z2 = false;
            }
            VideoSource createVideoSource = getOrCreateFactory().createVideoSource(z);
            SurfaceTextureHelper create = SurfaceTextureHelper.create("capture", this.eglBase.getEglBaseContext());
            CapturerObserver capturerObserver = createVideoSource.getCapturerObserver();
            videoCapturer.initialize(create, this.context.getApplicationContext(), (CapturerObserver) changeListener.invoke(capturerObserver));
            // The capturer is started before the fields are set, so a failure here leaves nothing
            // but what releaseShare disposes.
            videoCapturer.startCapture(i, i2, this.maxFramerate);
            this.videoCapturer = videoCapturer;
            this.videoSource = createVideoSource;
            this.surfaceHelper = create;
            PeerConnectionFactory orCreateFactory = getOrCreateFactory();
            this.videoTrack = orCreateFactory.createVideoTrack("share", createVideoSource);
            MediaProjection mediaProjection = null;
            if (z3 && z2) {
                ScreenCapturerAndroid screenCapturerAndroid = (ScreenCapturerAndroid) videoCapturer;
                if (screenCapturerAndroid != null) {
                    mediaProjection = screenCapturerAndroid.getMediaProjection();
                }
                if (mediaProjection != null) {
                    obj = new SoundCapture(mediaProjection);
                }
            }
            if (obj != null) {
                this.soundCapture = (SoundCapture) obj;
            } else if (z3) {
                if (z2) {
                    str2 = "No screen to record the sound with: sharing without it";
                } else {
                    str2 = "Watching a stream: the phone's sound can't be shared now, sharing without it";
                }
                logStreamEvent(str2);
            }
            // A screen share gets a sound track only when playback capture was set up; other
            // shares use the microphone.
            if (z2 && (!(videoCapturer instanceof ScreenCapturerAndroid) || obj != null)) {
                MediaConstraints mediaConstraints = new MediaConstraints();
                List list = mediaConstraints.mandatory;
                // Echo cancelling is only for microphone sound with call audio; gain control is
                // only for the microphone, and the high-pass filter is turned off for phone sound.
                if (obj != null || !((VoiceSettings) this.settingsProvider.get()).usesCallAudio()) {
                    z = false;
                } else {
                    z = true;
                }
                list.add(new MediaConstraints.KeyValuePair("googEchoCancellation", String.valueOf(z)));
                mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", String.valueOf(false)));
                mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", String.valueOf(obj == null)));
                if (obj != null) {
                    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", String.valueOf(false)));
                }
                PeerConnectionFactory orCreateFactory2 = getOrCreateFactory();
                this.audioSource = orCreateFactory2.createAudioSource(mediaConstraints);
                PeerConnectionFactory orCreateFactory3 = getOrCreateFactory();
                this.audioTrack = orCreateFactory3.createAudioTrack("share-sound", this.audioSource);
            }
            JavaAudioDeviceModule javaAudioDeviceModule = this.audioDeviceModule;
            if (javaAudioDeviceModule != null) {
                // The microphone is muted when no sound track exists, or while canCaptureSound
                // holds.
                javaAudioDeviceModule.setMicrophoneMute(this.audioTrack == null || canCaptureSound());
            }
            this.sharing = true;
            updateState(new RefusedTask(this, callSource, (byte) 8));
            List servers = SdpSignaling.defaultStunServers;
            short s = this.maxBitrateKbps;
            boolean z4 = this.audioTrack != null;
            String newStreamId = newStreamId("setup");
            String build = SdpSignaling.buildSetupStream(str, callSource, s, z4, newStreamId);
            // notifystreamstarted for our own client is taken only while this is set.
            this.awaitingStart = true;
            sendMessage(build);
            if (this.audioTrack != null) {
                str2 = " with sound";
            } else {
                str2 = "";
            }
            logStreamEvent("Share starting: " + callSource + " " + i + "x" + i2 + str2);
        } catch (Exception e) {
            logStreamEvent("Share failed to start: " + e);
            releaseShare();
            updateState(new CallStateAction(this, (byte) 1));
        }
    }

    /**
     * Formats the resource string with the arguments through the context.
     */
    public final String getText(int i, Object... objArr) {
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        String string = this.context.getString(i, copyOf);
        return string;
    }

    /**
     * Applies the change to the current snapshot, then sets its last flag: true when a factory
     * exists, audioRecordEnabled is false, and a count is active or a peer exists. The result
     * replaces state and is pushed to the observer on every call, even when nothing changed.
     */
    public final void updateState(ChangeListener changeListener) {
        boolean z;
        StreamManager streamManager = this;
        AudioState audioState = (AudioState) changeListener.invoke(streamManager.state);
        if (streamManager.peerConnectionFactory != null && !streamManager.audioRecordEnabled && (audioState.activeCount != 0 || !streamManager.peerEntries.isEmpty())) {
            z = true;
        } else {
            z = false;
        }
        streamManager.state = AudioState.copy(audioState, 0, null, null, null, false, null, false, false, false, false, false, false, false, false, 0.0f, 0.0f, 0.0f, null, false, 0, 0, 0.0f, 0, null, null, z, 33554431);
        streamManager.stateObserver.invoke(streamManager.state);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
