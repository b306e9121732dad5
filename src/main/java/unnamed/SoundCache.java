/*
 * Synthesizes short tones for connection events and plays 16-bit PCM samples through an
 * AudioTrack. buildTone picks a list of tone segments by the event's ordinal, renders them at 48
 * kHz with fade and decay envelopes, adds a 90 ms echo and normalizes the result to shorts.
 * playEvent filters events against the user's settings and queues a TaskRunnable on the shared
 * single-thread executor. playSamples scales samples by the UI sound volume, plays them through a
 * static-mode track and blocks until playback should be over. All static fields are created once
 * in the class initializer and shared by every caller.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SoundCache {
    /**
     * Holds the fourteen events listed in the static initializer.
     */
    public static final Set toneEvents;
    /**
     * A single-thread executor runs queued tasks one at a time, in submission order.
     */
    public static final ExecutorService soundExecutor;
    public static final HashMap cache;
    // Events without a tone of their own, mapped to the broader event whose tone they share
    public static final Map fallbackEvents;

    /**
     * Scales a new copy of the samples by settings.uiSoundVolume, leaving the caller's array
     * unchanged, then plays it once on the calling thread. Because it sleeps for the playback
     * time, the caller is blocked for that long.
     */
    public static void playSamples(short[] samples, VoiceSettings settings, int sampleRate, int channels) throws InterruptedException {
        float scale = settings.uiSoundVolume;
        short[] data = new short[samples.length];
        for (int i = 0; i < data.length; i++) {
            data[i] = (short) (samples[i] * scale);
        }
        // Usage is USAGE_VOICE_COMMUNICATION when the settings use call audio and USAGE_MEDIA
        // otherwise, with sonification content. The format is 16-bit PCM, stereo when channels is
        // 2 and mono for any other value. Mode 0 is MODE_STATIC, with a buffer sized to hold
        // exactly data.length shorts.
        AudioTrack track = new AudioTrack.Builder()
            .setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(settings.usesCallAudio() ? 2 : 1)
                .setContentType(4)
                .build())
            .setAudioFormat(new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channels == 2 ? 12 : 4)
                .setEncoding(2)
                .build())
            .setTransferMode(0)
            .setBufferSizeInBytes(data.length << 1)
            .build();
        try {
            // In static mode the whole buffer must be written before play() is called.
            // Written as little-endian bytes, the form every AudioTrack implementation takes.
            byte[] bytes = new byte[data.length * 2];
            for (int i = 0; i < data.length; i++) {
                bytes[2 * i] = (byte) data[i];
                bytes[2 * i + 1] = (byte) (data[i] >> 8);
            }
            track.write(bytes, 0, bytes.length);
            track.play();
            // Wait until the static buffer has been played out before releasing the track
            Thread.sleep(data.length * 1000L / (sampleRate * channels) + 60L);
        } finally {
            // Releasing in finally frees the native track even if the write throws or the sleep is
            // interrupted.
            track.release();
        }
    }

    /**
     * Plays nothing unless UI sounds are on, the event's name is not in mutedSounds and the volume
     * is above zero. When negated is true, SOUND_OFF is the only event that passes.
     */
    public static void playEvent(ConnectionEvent event, VoiceSettings settings, boolean negated) {
        // The getClass() calls act as null checks on both arguments.
        event.getClass();
        settings.getClass();
        if (settings.uiSounds && !settings.mutedSounds.contains(event.name()) && (!negated || event == ConnectionEvent.SOUND_OFF) && !(settings.uiSoundVolume <= 0.0f)) {
            // Handing the task to soundExecutor lets this method return at once, and tones
            // requested in quick succession play one after another.
            TaskRunnable task = new TaskRunnable(settings, event, (byte) 12);
            soundExecutor.execute(task);
        }
    }

    static {
        ConnectionEvent positive = ConnectionEvent.WHISPER_RECEIVED;
        ConnectionEvent negative = ConnectionEvent.AWAY_ON;
        ConnectionEvent positive1 = ConnectionEvent.AWAY_OFF;
        ConnectionEvent lightNegative = ConnectionEvent.TALK_POWER_GRANTED;
        ConnectionEvent lightPositive = ConnectionEvent.TALK_POWER_REVOKED;
        ConnectionEvent groupPositive = ConnectionEvent.SERVER_GROUP_ADDED;
        ConnectionEvent groupNegative = ConnectionEvent.SERVER_GROUP_REMOVED;
        ConnectionEvent groupChanged = ConnectionEvent.CHANNEL_GROUP_CHANGED;
        ConnectionEvent warning = ConnectionEvent.PERMISSION_REFUSED;
        ConnectionEvent create = ConnectionEvent.CHANNEL_CREATED;
        ConnectionEvent remove = ConnectionEvent.CHANNEL_DELETED;
        ConnectionEvent edit = ConnectionEvent.CHANNEL_EDITED;
        ConnectionEvent editYours = ConnectionEvent.YOUR_CHANNEL_EDITED;
        ConnectionEvent move = ConnectionEvent.CHANNEL_MOVED;
        toneEvents = ByteUtil.setOf(new ConnectionEvent[]{positive, negative, positive1, lightNegative, lightPositive, groupPositive, groupNegative, groupChanged, warning, create, remove, edit, editYours, move});
        // The executor and the collections below are built once, when the class loads.
        soundExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 8));
        cache = new HashMap();
        // Eight pairs: KICKED_SERVER and BANNED fall back to KICKED, SOMEONE_CONNECTED falls back
        // to SOMEONE_JOINED, and the five ways someone leaves (disconnect, lost connection,
        // channel kick, server kick, ban) fall back to SOMEONE_LEFT.
        fallbackEvents = k51.G(new fi1[]{
            new fi1(ConnectionEvent.KICKED_SERVER, ConnectionEvent.KICKED),
            new fi1(ConnectionEvent.BANNED, ConnectionEvent.KICKED),
            new fi1(ConnectionEvent.SOMEONE_CONNECTED, ConnectionEvent.SOMEONE_JOINED),
            new fi1(ConnectionEvent.SOMEONE_DISCONNECTED, ConnectionEvent.SOMEONE_LEFT),
            new fi1(ConnectionEvent.SOMEONE_LOST_CONNECTION, ConnectionEvent.SOMEONE_LEFT),
            new fi1(ConnectionEvent.SOMEONE_KICKED_CHANNEL, ConnectionEvent.SOMEONE_LEFT),
            new fi1(ConnectionEvent.SOMEONE_KICKED_SERVER, ConnectionEvent.SOMEONE_LEFT),
            new fi1(ConnectionEvent.SOMEONE_BANNED, ConnectionEvent.SOMEONE_LEFT)
        });
    }

    /**
     * Returns a 48 kHz sample array for the event's tone. It returns null, after showing a toast,
     * when the ordinal has no tone of its own, no tone at all, or no case. Segments may overlap in
     * time and are summed into one waveform before the echo and normalization are applied.
     */
    public static short[] buildTone(ConnectionEvent event) {
        ToneSegment segment;
        List segments;
        // Cases are keyed on the enum ordinal, so reordering ConnectionEvent changes which tone each
        // event gets.
        switch (event.ordinal()) {
            case 0:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 261.6, 380, 0.0, 0.0, 52),
                    new ToneSegment(110, 329.6, 380, 0.0, 0.0, 52),
                    new ToneSegment(220, 392.0, 520, 0.0, 0.0, 52)
                });
                break;
            case 1:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 392.0, 380, 0.0, 0.0, 52),
                    new ToneSegment(110, 329.6, 380, 0.0, 0.0, 52),
                    new ToneSegment(220, 261.6, 520, 0.0, 0.0, 52)
                });
                break;
            case 2:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 329.6, 320, 0.0, 0.0, 52),
                    new ToneSegment(200, 261.6, 320, 0.0, 0.0, 52),
                    new ToneSegment(400, 220.0, 560, 0.0, 0.0, 48)
                });
                break;
            case 3:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 220.0, 360, 0.6, 3.0, 4),
                    new ToneSegment(240, 174.6, 560, 0.6, 3.0, 4)
                });
                break;
            case 4:
            // These ordinals produce no samples here; the toast text says they are played with a
            // broader event's tone.
            case 5:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                ToastUtils.show("played with its broader event's tone");
                return null;
            case 6:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 261.6, 180, 0.42, 6.0, 4),
                    new ToneSegment(110, 392.0, 300, 0.36, 5.0, 4)
                });
                break;
            case 7:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 392.0, 150, 0.4, 6.0, 4),
                    new ToneSegment(110, 261.6, 150, 0.4, 6.0, 4),
                    new ToneSegment(220, 392.0, 260, 0.34, 5.0, 4)
                });
                break;
            case 8:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 220.0, 140, 0.38, 7.0, 4),
                    new ToneSegment(100, 329.6, 240, 0.36, 6.0, 4)
                });
                break;
            case 10:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 329.6, 140, 0.38, 7.0, 4),
                    new ToneSegment(100, 220.0, 260, 0.36, 6.0, 4)
                });
                break;
            case 16:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 329.6, 150, 0.36, 8.0, 4),
                    new ToneSegment(80, 440.0, 240, 0.32, 7.0, 4)
                });
                break;
            case 17:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment(0, 293.7, 110, 0.24, 10.0, 4));
                break;
            case 18:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 523.3, 150, 0.0, 6.0, 20),
                    new ToneSegment(110, 659.3, 200, 0.0, 6.0, 20),
                    new ToneSegment(330, 523.3, 150, 0.0, 6.0, 20),
                    new ToneSegment(440, 659.3, 280, 0.0, 6.0, 20)
                });
                break;
            case 19:
            // These ordinals have no tone and also return null.
            case 24:
            case 25:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
                ToastUtils.show("no tone");
                return null;
            case 20:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 392.0, 90, 0.45, 9.0, 4),
                    new ToneSegment(80, 293.7, 140, 0.45, 9.0, 4)
                });
                break;
            case 21:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 293.7, 90, 0.45, 9.0, 4),
                    new ToneSegment(80, 392.0, 140, 0.45, 9.0, 4)
                });
                break;
            case 22:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 329.6, 90, 0.45, 9.0, 4),
                    new ToneSegment(80, 246.9, 150, 0.45, 9.0, 4)
                });
                break;
            case 23:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 246.9, 90, 0.45, 9.0, 4),
                    new ToneSegment(80, 329.6, 150, 0.45, 9.0, 4)
                });
                break;
            case 26:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 196.0, 170, 0.36, 6.0, 4),
                    new ToneSegment(120, 293.7, 170, 0.34, 6.0, 4),
                    new ToneSegment(240, 392.0, 320, 0.3, 4.0, 4)
                });
                break;
            case 27:
                segments = kotlin.collections.CollectionsKt.listOf(new ToneSegment[]{
                    new ToneSegment(0, 392.0, 170, 0.34, 6.0, 4),
                    new ToneSegment(120, 293.7, 170, 0.34, 6.0, 4),
                    new ToneSegment(240, 196.0, 340, 0.32, 4.0, 4)
                });
                break;
            default:
                // An ordinal above 38 lands here, so an enum constant added without a matching
                // case yields null.
                ToastUtils.showUnknown();
                return null;
        }
        List segmentList = segments;
        Iterator it = segments.iterator();
        // An empty segment list leaves no length to render, so it is treated as an error.
        if (!it.hasNext()) {
            ToastUtils.showError();
            return null;
        } else {
            segment = (ToneSegment) it.next();
            // totalMs is the latest end point over all segments, not the sum of their durations,
            // because segments overlap. Segments ending at 380, 490 and 740 ms give 740.
            int totalMs = segment.offsetMs + segment.durationMs;
            while (it.hasNext()) {
                ToneSegment tone = (ToneSegment) it.next();
                int endMs = tone.offsetMs + tone.durationMs;
                if (totalMs < endMs) {
                    totalMs = endMs;
                }
            }
            int sampleRate = 48000;
            // Extra samples leave room for the echo tail
            int sampleCount = totalMs * 48000 / 1000 + 6720;
            double[] waveform = new double[sampleCount];
            Iterator it2 = segmentList.iterator();
            while (it2.hasNext()) {
                ToneSegment tone = (ToneSegment) it2.next();
                // start uses sampleRate while length uses the literal 48000; both are 48 kHz, so
                // an offset of 110 ms maps to sample 5280.
                int start = tone.offsetMs * sampleRate / 1000;
                int length = tone.durationMs * 48000 / 1000;
                double phase = 0.0;
                // The second condition drops any sample that would fall past the end of the
                // buffer, instead of writing out of bounds.
                for (int i = 0; i < length && start + i < sampleCount; i++) {
                    // 576 samples is a 12 ms linear fade-in and 960 a 20 ms fade-out toward the
                    // segment's end, so each note starts and stops without a hard edge.
                    double attack = Math.min(1.0, (double) i / 576.0);
                    double release = Math.min(1.0, (double) (length - i) / 960.0);
                    double progress = (double) i / (double) length;
                    // Frequency glides from startHz to endHz, fast at first and slowing down
                    double sweep = 1.0 - (1.0 - progress) * (1.0 - progress);
                    double frequency = (tone.endHz - tone.startHz) * sweep + tone.startHz;
                    double angularStep = frequency * 6.283185307179586 / 48000.0;
                    // Accumulating phase, rather than computing frequency times elapsed time,
                    // keeps the wave continuous while the frequency glides.
                    phase += angularStep;
                    // The exponential falls from 1 at the segment start to exp(-decay) at its end,
                    // about 0.05 for a decay of 3.
                    double envelope = Math.exp(-tone.decay * progress) * (release * attack);
                    // Each sample mixes the fundamental with 0.1 of its second harmonic and 0.12
                    // of a half-frequency tone, scaled by the segment's amplitude and envelope.
                    // Using += lets overlapping segments add up.
                    waveform[start + i] += (Math.sin(phase / 2.0) * 0.12 + (Math.sin(phase * 2.0) * 0.1 + Math.sin(phase))) * (tone.amplitude * envelope);
                }
            }
            // Mix in a single echo delayed by 90 ms
            double[] delayBuffer = new double[sampleCount];
            for (int i = 0; i < sampleCount; i++) {
                double mix = waveform[i];
                // 4320 samples is 90 ms at 48 kHz. The echo reads from the dry waveform, not from
                // delayBuffer, which keeps it to one repeat instead of a chain of fading repeats.
                if (i >= 4320) {
                    mix += 0.22 * waveform[i - 4320];
                }
                delayBuffer[i] = mix;
            }
            if (sampleCount != 0) {
                // A linear scan finds the largest absolute value in the mixed buffer.
                double maxAbs = Math.abs(delayBuffer[0]);
                int index = 1;
                int last = sampleCount - 1;
                if (1 <= last) {
                    while (true) {
                        maxAbs = Math.max(maxAbs, Math.abs(delayBuffer[index]));
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                // Clamping the divisor at 1.0 only scales loud mixes down: a peak of 2.5 divides
                // every sample by 2.5, while a peak of 0.6 is left unchanged.
                double peak = Math.max(1.0, maxAbs);
                short[] shorts = new short[sampleCount];
                for (int i = 0; i < sampleCount; i++) {
                    // The loudest sample lands at 0.7 * 32767, which truncates to 22936 and leaves
                    // headroom below full scale; the cast truncates toward zero.
                    shorts[i] = (short) (int) (delayBuffer[i] / peak * 0.7 * 32767.0);
                }
                return shorts;
            } else {
                ToastUtils.showError();
                return null;
            }
        }
    }
}
