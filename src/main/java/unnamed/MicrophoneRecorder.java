/*
 * Captures microphone audio in 20 ms frames on its own thread and sends gated, encoded frames
 * onward. The constructor starts a thread named mic. startRecording opens the recorder and its
 * effects, then loops: it reads, denoises, scales and meters each frame, decides from the
 * activation mode whether to transmit, and brackets each transmission with sink and sinkEvents
 * calls. Volatile flags carry control and status between the loop and other threads. The finally
 * block releases the resources and closes any open transmission.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import io.github.syratia.pocketts.Rnnoise;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class MicrophoneRecorder {
    public final SettingsSource settings;
    public final ConnectionLog gateController;
    public final GateEvents gateEvents;
    public final ConnectionLog sink;
    public final GateEvents sinkEvents;

    public volatile boolean running = true;
    public volatile boolean muted;
    // Whisper mode: frames go to the whisper list (see EncodedFrameCallback).
    public volatile boolean paused;
    public volatile boolean recordWhileSuspended;
    public volatile boolean forceOpen;
    public volatile boolean voiceActive;
    public volatile boolean restartRequested;
    /**
     * Published by the loop: level is the last frame's RMS in 0 to 1 and speaking is the gate
     * result; both reset to 0 and false on exit.
     */
    public volatile float level;
    public volatile boolean speaking;
    /**
     * Holds the active AudioRecord session id and returns to 0 when the loop exits.
     */
    public volatile int audioSessionId;

    /**
     * Monitor that wake notifies, rousing any thread waiting on it.
     */
    public final Object lock = new Object();
    public final Thread thread;

    public MicrophoneRecorder(SettingsSource settings, ConnectionLog gateController, GateEvents gateEvents, ConnectionLog sink, GateEvents sinkEvents) {
        this.settings = settings;
        this.gateController = gateController;
        this.gateEvents = gateEvents;
        this.sink = sink;
        this.sinkEvents = sinkEvents;
        Thread t = new Thread(new SharedRunnable(this, (byte) 17), "mic");
        t.start();
        this.thread = t;
    }

    public final void wake() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Blocks until running is false, a stop is requested, or the recorder is muted without
     * recordWhileSuspended. Clearing restartRequested first keeps an earlier stop from ending this
     * session.
     */
    public final void startRecording() throws IOException {
        restartRequested = false;
        VoiceSettings vs = (VoiceSettings) settings.current();
        boolean echoCancel = vs.usesCallAudio();
        // In MediaRecorder.AudioSource, source 7 is VOICE_COMMUNICATION and 1 is MIC; using call
        // audio also turns echo cancellation on.
        int source = echoCancel ? 7 : 1;
        // At least 7680 bytes, which is 3840 16-bit samples: 80 ms at 48 kHz, or four frames.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 7680);
        AudioRecord record = new AudioRecord(source, 48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // State 1 is STATE_INITIALIZED. On failure the method returns before the try, so no
        // cleanup or sink calls run.
        if (record.getState() != 1) {
            record.release();
            ToastUtils.error("the microphone couldn't be opened");
            return;
        }
        AudioEffect aec = null;
        // Each effect is attached only if the device offers it and creation succeeds.
        if (AcousticEchoCanceler.isAvailable()) {
            AudioEffect effect = AcousticEchoCanceler.create(record.getAudioSessionId());
            if (effect != null) {
                effect.setEnabled(echoCancel);
                aec = effect;
            }
        }
        AudioEffect ns = null;
        if (NoiseSuppressor.isAvailable()) {
            AudioEffect effect = NoiseSuppressor.create(record.getAudioSessionId());
            if (effect != null) {
                effect.setEnabled(vs.noiseSuppression);
                ns = effect;
            }
        }
        AudioEffect agc = null;
        if (AutomaticGainControl.isAvailable()) {
            AudioEffect effect = AutomaticGainControl.create(record.getAudioSessionId());
            if (effect != null) {
                effect.setEnabled(vs.autoGainControl);
                agc = effect;
            }
        }
        ArrayList<AudioEffect> effects = ArrayUtils.filterNotNull(new AudioEffect[]{aec, ns, agc});

        FrameEncoder encoder = new FrameEncoder();
        // 960 samples make one 20 ms frame at 48 kHz, the unit for denoising, metering and
        // encoding.
        short[] buf = new short[960];
        ChatLog.log("Microphone on (echo " + echoCancel + ", noise " + vs.noiseSuppression + ", gain " + vs.autoGainControl + ")", true);

        MicrophoneLevelMeter meter = new MicrophoneLevelMeter();
        long silenceSince = 0;
        int ticks = 0;
        long aiNs = 0;
        int aiFrames = 0;
        boolean aiEnabled = false;
        Rnnoise rnnoise = null;
        int routedDeviceId = -1;
        boolean publicSource = false;
        boolean publicActive = false;
        try {
            record.startRecording();
            audioSessionId = record.getAudioSessionId();

            // running, restartRequested, muted and recordWhileSuspended are checked before each
            // frame, so a stop takes effect within one frame.
            while (running) {
                if (restartRequested) break;
                // While muted with recordWhileSuspended, capture continues but nothing is
                // sent.
                if (muted && !recordWhileSuspended) break;

                // log the routed input device when it changes, checked every 250 frames
                if (ticks % 250 == 5) {
                    // Tick 5 puts the first check 100 ms in; later checks come every 5 seconds.
                    AudioDeviceInfo device = record.getRoutedDevice();
                    if (device != null && device.getId() != routedDeviceId) {
                        routedDeviceId = device.getId();
                        ChatLog.log("Microphone: " + LogRedactorKt.formatEntry(MessagePart.PERSON, device.getProductName()) + " (type " + device.getType() + ")", true);
                    }
                }

                int remaining = buf.length;
                int offset = 0;
                // AudioRecord.read may return fewer samples than asked, so reads repeat until the
                // frame is full. Zero or a negative error code throws, which runs the finally
                // cleanup.
                while (remaining > 0) {
                    int read = record.read(buf, offset, remaining);
                    if (read <= 0) {
                        throw new IllegalStateException("read failed (" + read + ")");
                    }
                    remaining -= read;
                    offset += read;
                }

                // The meter sees the raw samples, before denoising and volume scaling.
                String debug = meter.sampleLevels(buf, publicActive);
                if (debug != null) ChatLog.log(debug, true);
                VoiceSettings newVs = (VoiceSettings) settings.current();

                // A settings change toggles the denoiser at the next frame and closes any previous
                // instance first.
                if (newVs.aiNoiseRemoval != aiEnabled) {
                    aiEnabled = newVs.aiNoiseRemoval;
                    if (rnnoise != null) rnnoise.close();
                    rnnoise = null;
                    if (aiEnabled && (Boolean) Rnnoise.sharedLazy.getValue()) {
                        long handle = Rnnoise.createHandle();
                        // a zero handle means the denoiser couldn't be created
                        if (handle != 0L) {
                            rnnoise = new Rnnoise();
                            rnnoise.nativeHandle = handle;
                        }
                    }
                    ChatLog.log("AI noise removal " + (rnnoise != null ? "on" : "off"), true);
                }

                if (rnnoise != null) {
                    long start = System.nanoTime();
                    rnnoise.denoise(buf);
                    aiNs += System.nanoTime() - start;
                    aiFrames++;
                    // Logs once, at the 500th frame (10 s). For example, 750,000,000 ns in total
                    // gives 1,500,000 ns per frame, printed as 1.50 ms.
                    if (aiFrames == 500) {
                        ChatLog.log(String.format("AI noise removal takes %.2f ms per 20 ms", Arrays.copyOf(new Object[]{Double.valueOf(aiNs / 500L / 1e6)}, 1)), true);
                    }
                }

                double sum = 0.0;
                // Scaling clamps to 16 bits, so 20000 at volume 2.0 becomes 32767. The squared
                // normalized samples give an RMS between 0 and 1.
                for (int i = 0; i < buf.length; i++) {
                    float s = buf[i];
                    int scaled = MathUtil.clampInt((int)(s * newVs.micVolume), -32768, 32767);
                    buf[i] = (short)scaled;
                    sum += scaled / 32768.0 * (scaled / 32768.0);
                }
                float rms = level = (float)Math.sqrt(sum / buf.length);

                long now = System.currentTimeMillis();
                // forceOpen opens the gate in any activation mode and also marks the transmission
                // as public radio.
                boolean override = forceOpen;
                boolean speakingGate = override;
                if(!speakingGate){
                    switch(newVs.activation.ordinal()) {
                        case 0:
                            // stays open for the tail time after the last frame at or above the threshold
                            if (rms >= newVs.vadThreshold) silenceSince = now;
                            // silenceSince starts at 0, so the gate stays closed until a frame
                            // reaches the threshold. With vadTailMs 500, it closes after 500 ms
                            // without such a frame.
                            speakingGate = now - silenceSince < newVs.vadTailMs;
                            break;
                        case 1:
                            speakingGate = voiceActive;
                            break;
                        case 2:
                            speakingGate = true;
                            break;
                        default:
                            throw new UnmatchedBranchException();
                    }
                }
                speaking = speakingGate;
                boolean publicRadio = override && speakingGate;
                // gateController has the final say and is asked only when the gate is open and not
                // muted.
                boolean shouldSend = (speakingGate) && !muted && (Boolean)gateController.invoke(publicRadio);
                // A change of radio mode during a transmission first closes the old one, so the
                // next branch reopens it with the new mode.
                if (shouldSend && publicActive && publicSource != publicRadio) {
                    sink.invoke(publicSource);
                    sinkEvents.invoke(false, publicSource);
                    publicActive = false;
                }
                // sink plus sinkEvents(false) mark an end and sinkEvents(true) marks a start, each
                // with the mode the transmission began with.
                if (!shouldSend) {
                    if (publicActive) {
                        publicActive = false;
                        sink.invoke(publicSource);
                        sinkEvents.invoke(false, publicSource);
                    }
                } else {
                    if (!publicActive) {
                        publicSource = publicRadio;
                        publicActive = true;
                        sinkEvents.invoke(true, publicRadio);
                    }
                    encoder.encode(buf, new EncodedFrameCallback(this, publicRadio, (byte) 3));
                }
                ticks++;
            }
        } finally {
            // Runs on every exit, including read failures, so an open transmission is ended and
            // the level and speaking values are reset.
            audioSessionId = 0;
            if (publicActive) {
                sink.invoke(publicSource);
                sinkEvents.invoke(false, publicSource);
            }
            speaking = false;
            level = 0.0f;
            try {
                // Any exception from stop is ignored, so the effects, recorder, encoder and
                // denoiser are still released.
                record.stop();
            } catch (Exception ignored) {}

            for (AudioEffect effect : effects) {
                effect.release();
            }
            record.release();
            encoder.close();
            if (rnnoise != null) rnnoise.close();
        }
    }
}
