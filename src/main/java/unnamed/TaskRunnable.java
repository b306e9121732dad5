/*
 * Packs seventeen unrelated jobs into one Runnable: the kind byte picks the job, and first and
 * second carry its two inputs, cast to the types that job expects. Kind 11 and kind 10 work as a
 * pair. Kind 11 resets a ClientConnection, opens a connected DatagramSocket and starts a daemon
 * thread that runs kind 10. Kind 10 receives datagrams and dispatches each one on the connection's
 * scheduler. The other kinds each stand alone and share no state through this class.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.widget.Toast;

import io.github.syratia.pocketts.MainActivity;
import io.github.syratia.pocketts.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

/**
 * The inputs must match the kind: a wrong type in first or second fails with ClassCastException
 * when the job runs.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;


    /**
     * The constructor takes first, then second, then the kind byte.
     */
    public TaskRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }


    @Override
    public final void run() {
        // Kinds 0 to 15 have their own branch; any other value runs the PendingAction branch.
        switch (this.kind) {
            case 0:
                TranslationResponses.applyTranslationResponses((TaskData) this.first, (LongSparseArray) this.second);
                return;
            case 1: {
                Context context = (Context) this.first;
                ChangeListener logFunction = (ChangeListener) this.second;
                Context applicationContext = context.getApplicationContext();
                // The listeners are kept in static fields, so once either registration has
                // succeeded in this process, later runs return here.
                if (PhoneCallMonitor.audioModeListener != null || PhoneCallMonitor.phoneStateListener != null) {
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later the audio mode is watched instead, and the
                        // listener is called on the main executor.
                        AudioManager audioManager = applicationContext.getSystemService(AudioManager.class);
                        ListenerViewHolder listenerViewHolder = new ListenerViewHolder(logFunction);
                        audioManager.addOnModeChangedListener(applicationContext.getMainExecutor(), listenerViewHolder);
                        PhoneCallMonitor.audioModeListener = listenerViewHolder;
                        // The listener reports only changes, so the current mode is checked once
                        // to report a call that is already in progress.
                        int mode = audioManager.getMode();
                        // Ringtone, in call or call screening
                        if (mode == AudioManager.MODE_RINGTONE || mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_CALL_SCREENING) {
                            logFunction.invoke(true);
                        }
                        return;
                    }
                    // Older versions register for call-state changes. With no TelephonyManager
                    // nothing is registered, and the field stays null, so a later run tries again.
                    TelephonyManager telephonyManager = applicationContext.getSystemService(TelephonyManager.class);
                    if (telephonyManager != null) {
                        CallStateListener phoneStateListener = new CallStateListener(logFunction);
                        // 32: LISTEN_CALL_STATE
                        telephonyManager.listen(phoneStateListener, 32);
                        PhoneCallMonitor.phoneStateListener = phoneStateListener;
                    }
                } catch (Exception e) {
                    // Failures are only logged; nothing is rethrown to the thread running this
                    // job.
                    SimpleDateFormat simpleDateFormat = Logger.dateFormat;
                    Logger.log("Can't watch for phone calls: " + e, true);
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.first;
                LaunchResult result = (LaunchResult) this.second;
                // Whatever thread runs this job, the work with result is passed to the activity's
                // UI thread.
                mainActivity.runOnUiThread(new ActionRunnable(result, mainActivity));
                return;
            }
            case 3:
                // Kinds 3, 4, 13, 14 and 15 only cast their inputs and pass them to a static
                // method of the named WebRTC class.
                EglRenderer.a((EglRenderer) this.first, (Runnable) this.second);
                return;
            case 4:
                EglRenderer.d((EglRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 5:
                ((TaskTarget) this.first).handleTask((TaskInput) this.second);
                return;
            case 6: {
                Object obj = this.first;
                Context context2 = (Context) this.second;
                // first is expected to be null, an InvalidInvite or an Invite. Null gets the short
                // message, and an Invite is published to InviteLiveData.
                if (!(obj instanceof InvalidInvite)) {
                    Invite invite = (Invite) obj;
                    if (invite == null) {
                        Logger.log("The invite has expired or doesn't exist", true);
                        Toast.makeText(context2, R.string.invite_invalid_short, Toast.LENGTH_LONG).show();
                    } else {
                        InviteLiveData.liveData.setValue(invite);
                    }
                }
                // This check runs for every input, InvalidInvite included, and shows the longer
                // message whenever it returns non-null.
                if (InviteChecker.check(obj) != null) {
                    Toast.makeText(context2, R.string.invite_invalid_long, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 7: {
                CameraCapturer controller = (CameraCapturer) this.first;
                CountDownLatch countdown = (CountDownLatch) this.second;
                controller.closeCamera();
                // The latch is released only after closeCamera returns, so a thread waiting on it
                // resumes after the camera is closed.
                countdown.countDown();
                return;
            }
            case 8: {
                String action = (String) this.first;
                Map data = (Map) this.second;
                // The timestamp is wall-clock milliseconds taken when the job runs, not when it
                // was queued.
                ClientController clientController = ClientController.instance;
                ((EventLog) ClientController.storage.getValue()).record(action, data, System.currentTimeMillis());
                return;
            }
            case 9: {
                StreamManager manager = (StreamManager) this.first;
                String reason = (String) this.second;
                // Only a stream whose source is the camera reacts here; other sources ignore the
                // loss.
                if (manager.state.source == CallSource.CAMERA) {
                    StreamManager.logStreamEvent("Camera lost: ".concat(reason));
                    String str = manager.currentStreamId;
                    // The stop message needs a stream id, so it is sent only when one is set;
                    // streaming stops in either case.
                    if (str != null) {
                        manager.sendMessage(SdpSignaling.buildStopStream(str));
                    }
                    manager.stopStreaming();
                    manager.updateState(new CallStateAction(manager, (byte) 5));
                }
                return;
            }
            case 10: {
                ClientConnection connection = (ClientConnection) this.first;
                DatagramSocket conn = (DatagramSocket) this.second;
                Executor scheduler = connection.scheduler;
                // One 4096-byte buffer is reused for every receive, and DatagramPacket cuts longer
                // datagrams to that size.
                byte[] buffer = new byte[4096];
                while (!conn.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buffer, 4096);
                        conn.receive(packet);
                        // Copying only packet.getLength() bytes gives each dispatch its own array.
                        // For example, a 300-byte datagram yields a 300-byte copy that the next
                        // receive cannot overwrite.
                        byte[] copyOf = Arrays.copyOf(buffer, packet.getLength());
                        // Each datagram is handled on the scheduler, so this thread is free to
                        // receive the next one.
                        scheduler.execute(new DispatchRunnable(connection, conn, copyOf, (byte) 8));
                        continue;
                    } catch (Exception e2) {
                        // Any exception ends the loop. An error is reported only while the socket
                        // is still open, so a receive broken by closing the socket is not
                        // reported.
                        boolean portUnreachable = e2 instanceof PortUnreachableException;
                        if (!conn.isClosed()) {
                            scheduler.execute(new ErrorHandler(connection, conn, portUnreachable, e2, (byte) 2));
                        }
                    }
                    break;
                }
                return;
            }
            case 11: {
                ClientConnection connection = (ClientConnection) this.first;
                ConnectionOptions opts = (ConnectionOptions) this.second;
                // A connect starts only from DISCONNECTED; in any other state this job does
                // nothing.
                if (connection.state == ConnectionState.DISCONNECTED) {
                    connection.options = opts;
                    connection.state = ConnectionState.CONNECTING;
                    connection.reconnectable = false;
                    connection.clientId = 0;
                    connection.encryptionEnabled = false;
                    connection.sharedSecret = null;
                    // The key array is zeroed in place rather than replaced.
                    byte[] bArr = connection.initKey;
                    Arrays.fill(bArr, 0, bArr.length, (byte) 0);
                    connection.handshakeNonce = null;
                    ByteUtil.clearInts(connection.packetCounters, 0);
                    ByteUtil.clearLongs(connection.packetOverflows, 0L);
                    ByteUtil.clearLongs(connection.packetTimestamps, 0L);
                    // Ack counts are reset to -1, while the other counters restart at 0.
                    ByteUtil.clearLongs(connection.packetAckCounts, -1L);
                    HashMap[] hashMapArr = connection.packetFragments;
                    for (HashMap hashMap : hashMapArr) {
                        hashMap.clear();
                    }
                    connection.pendingAcks.clear();
                    connection.initPacket = null;
                    connection.outgoingQueue = null;
                    connection.disconnectMessage = null;
                    connection.wasConnected = false;
                    connection.disconnectReason = null;
                    // The detail is reset to an empty string, not to null.
                    connection.disconnectDetail = "";
                    try {
                        // Name lookup runs on this thread and can throw UnknownHostException,
                        // which is handled below. serverAddress is stored before the socket
                        // exists.
                        InetSocketAddress inetSocketAddress = connection.serverAddress = new InetSocketAddress(InetAddress.getByName(opts.host), opts.port);
                        DatagramSocket socket = new DatagramSocket();
                        try {
                            // The 1 MiB buffer sizes are only requested; if the request is
                            // refused, the failure is ignored.
                            socket.setReceiveBufferSize(1048576);
                            socket.setSendBufferSize(1048576);
                        } catch (Exception ignored) {
                        }
                        try {
                            socket.connect(inetSocketAddress);
                        } catch (Exception e5) {
                            // Closing the socket before rethrowing keeps a failed socket from
                            // staying open; the outer catch then reports the error.
                            socket.close();
                            throw e5;
                        }
                        connection.socket = socket;
                        // The receive thread is a daemon thread, so it does not keep the process
                        // alive.
                        Thread thread = new Thread(new TaskRunnable(connection, socket, (byte) 10), "ts-receive");
                        thread.setDaemon(true);
                        thread.start();
                    } catch (Exception e3) {
                        connection.logger.warn("Can't reach " + LogRedactorKt.entry(EntryKind.SERVER, opts.host) + ":" + opts.port + ": " + LogRedactorKt.entry(EntryKind.TEXT, e3));
                        // A failure puts the connection back to DISCONNECTED, which lets a later
                        // kind 11 run try again; the reason and detail fields record what went
                        // wrong.
                        connection.state = ConnectionState.DISCONNECTED;
                        if (e3 instanceof UnknownHostException) {
                            connection.disconnectReason = DisconnectReason.NO_SUCH_HOST;
                            connection.disconnectDetail = opts.host;
                        } else {
                            connection.disconnectReason = DisconnectReason.CANT_CONNECT;
                            String message = e3.getMessage();
                            // getMessage may return null, and in that case the exception's simple
                            // class name is used instead.
                            if (message == null) {
                                message = e3.getClass().getSimpleName();
                            }
                            connection.disconnectDetail = message;
                        }
                        ClientController clientController = ClientController.instance;
                        String messageText;
                        if (e3 instanceof UnknownHostException) {
                            // The message for the user names the host when lookup failed, and
                            // otherwise repeats the failure detail.
                            messageText = Ops.format("Couldn't connect: no server found at \"", opts.host, "\". Check the address.");
                        } else {
                            String detail = e3.getMessage();
                            messageText = "Couldn't connect: ".concat(detail == null ? e3.getClass().getSimpleName() : detail);
                        }
                        ClientController.onDisconnected(messageText);
                        return;
                    }
                    // Reached only after the socket has connected. The timeout task then runs
                    // every 100 ms, with a first delay of 100 ms.
                    connection.lastActivityTime = ClientConnection.nowMillis();
                    connection.timeoutTask = connection.scheduler.scheduleWithFixedDelay(new ScheduledTask(connection, (byte) 1), 100L, 100L, TimeUnit.MILLISECONDS);
                    // nextPacketId(2) runs before the init packet is built and sent.
                    connection.nextPacketId(2);
                    connection.sendInitPacket(connection.buildInitPacket());
                }
                return;
            }
            case 12: {
                VoiceSettings settings = (VoiceSettings) this.first;
                ConnectionEvent event = (ConnectionEvent) this.second;
                try {
                    // When a sound pack is active, only its sound is used: if the pack has no
                    // sound for this event, nothing plays and no tone is generated.
                    if (settings.soundPack) {
                        SoundLock soundLock = SoundPackManager.activePack;
                        if (SoundPackManager.activePack != null) {
                            SoundAsset sound = SoundPackManager.getSound(event);
                            if (sound != null) {
                                SoundCache.playSamples(sound.samples, settings, sound.sampleRate, sound.channels);
                            }
                            return;
                        }
                    }
                    // Events in toneEvents get no generated tone here.
                    if (SoundCache.toneEvents.contains(event)) {
                        return;
                    }
                    // An event can be mapped to another event whose tone it then shares; an
                    // unmapped event uses its own tone.
                    ConnectionEvent connectionEvent = (ConnectionEvent) SoundCache.fallbackEvents.get(event);
                    if (connectionEvent == null) {
                        connectionEvent = event;
                    }
                    HashMap hashMap2 = SoundCache.cache;
                    short[] samples;
                    // Because the tone is built and stored while holding the cache lock,
                    // concurrent jobs build each tone at most once.
                    synchronized (hashMap2) {
                        Object obj2 = hashMap2.get(connectionEvent);
                        if (obj2 == null) {
                            obj2 = SoundCache.buildTone(connectionEvent);
                            hashMap2.put(connectionEvent, obj2);
                        }
                        samples = (short[]) obj2;
                    }
                    // Generated tones are played as mono audio at 48000 Hz.
                    SoundCache.playSamples(samples, settings, 48000, 1);
                } catch (Exception e4) {
                    // Any failure is logged with the event name and does not propagate.
                    SimpleDateFormat simpleDateFormat2 = Logger.dateFormat;
                    Logger.log("Sound " + event + " not played: " + e4, true);
                }
                return;
            }
            case 13:
                VideoFileRenderer.a((VideoFileRenderer) this.first, (VideoFrame) this.second);
                return;
            case 14:
                VideoFileRenderer.c((VideoFileRenderer) this.first, (CountDownLatch) this.second);
                return;
            case 15:
                VideoSource.c((VideoSource) this.first, (VideoFrame) this.second);
                return;
            default: {
                PendingAction pending = (PendingAction) this.first;
                PendingHandler function = (PendingHandler) this.second;
                // A pending action that is already done is left alone. Otherwise the handler is
                // stored on the action before it is called with that action.
                if (!pending.done) {
                    pending.handler = function;
                    function.handle(pending);
                }
                return;
            }
        }
    }
}
