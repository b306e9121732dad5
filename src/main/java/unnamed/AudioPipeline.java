package unnamed;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plays incoming voice: one StreamSlot per talker (filled by the receive thread), decoded from
 * Opus, mixed every 20 ms, scaled by volume and written to one AudioTrack (48 kHz mono), unless
 * muted. A slot starts after three buffered frames, conceals up to ten missing frames and stops
 * when its stream is finished and drained. Talking starts and ends are reported through onTalking
 * (client id, talking, whisper).
 */
public final class AudioPipeline {
    public final boolean callMode;
    public final Object onTalking;
    public final Object lock = new Object();
    public final HashMap streams = new HashMap();
    public volatile boolean running = true;
    public volatile boolean muted;
    public volatile float volume = 1.0f;
    /** Per-client playback gains by client id; a client without one plays at 1. */
    public volatile Map gains = new HashMap();
    public volatile AudioDeviceInfo outputDevice;
    public volatile AudioDeviceInfo activeDevice;
    public volatile AudioDeviceInfo fallbackDevice;
    public final Thread thread;

    public AudioPipeline(boolean callMode, Object onTalking) {
        this.callMode = callMode;
        this.onTalking = onTalking;
        Thread t = new Thread(this::play, "voice-out");
        t.setDaemon(true);
        t.start();
        this.thread = t;
    }

    public final void play() {
        AudioTrack track = null;
        AudioDeviceInfo applied = null;
        int[] mix = new int[960];
        short[] frame = new short[960];
        byte[] out = new byte[1920];
        List changes = new ArrayList();
        long next = System.nanoTime();
        try {
            while (running) {
                boolean active;
                changes.clear();
                synchronized (lock) {
                    active = mixFrame(mix, frame, changes);
                }
                reportTalking(changes);
                if (!active) {
                    synchronized (lock) {
                        if (running && !hasFrames()) {
                            try {
                                lock.wait(100L);
                            } catch (InterruptedException e) {
                                return;
                            }
                        }
                    }
                    next = System.nanoTime();
                    continue;
                }
                if (track == null) {
                    track = openTrack();
                }
                AudioDeviceInfo wanted = outputDevice;
                if (wanted != applied) {
                    track.setPreferredDevice(wanted);
                    applied = wanted;
                    fallbackDevice = wanted;
                }
                if (!muted) {
                    float gain = volume;
                    for (int i = 0; i < 960; i++) {
                        int s = Math.round(mix[i] * gain);
                        s = Math.max(-32768, Math.min(32767, s));
                        out[2 * i] = (byte) s;
                        out[2 * i + 1] = (byte) (s >> 8);
                    }
                    track.write(out, 0, out.length);
                }
                activeDevice = track.getRoutedDevice();
                next += 20_000_000L;
                long wait = next - System.nanoTime();
                if (wait > 0) {
                    Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
                } else if (wait < -200_000_000L) {
                    next = System.nanoTime();
                }
            }
        } catch (InterruptedException e) {
            // stopped
        } finally {
            if (track != null) {
                try {
                    track.stop();
                } catch (Exception ignored) {
                }
                track.release();
            }
            activeDevice = null;
            synchronized (lock) {
                for (Object slot : streams.values()) {
                    ResourceHandle handle = ((StreamSlot) slot).handle;
                    if (handle != null) handle.close();
                }
            }
        }
    }

    private boolean hasFrames() {
        for (Object slot : streams.values()) {
            if (!((StreamSlot) slot).frames.isEmpty()) return true;
        }
        return false;
    }

    /** Mixes the next 20 ms of every playing slot into mix; false when nothing plays. */
    private boolean mixFrame(int[] mix, short[] frame, List changes) {
        java.util.Arrays.fill(mix, 0);
        boolean active = false;
        for (Iterator it = streams.values().iterator(); it.hasNext(); ) {
            StreamSlot slot = (StreamSlot) it.next();
            if (slot.handle == null) {
                slot.handle = new ResourceHandle();
            }
            if (!slot.gotFirst) {
                if (slot.frames.size() >= 3 || (slot.finished && !slot.frames.isEmpty())) {
                    slot.gotFirst = true;
                    slot.underruns = 0;
                } else {
                    continue;
                }
            }
            Map.Entry entry = slot.frames.pollFirstEntry();
            int n;
            if (entry != null) {
                slot.playedSeq = (Long) entry.getKey();
                slot.underruns = 0;
                n = slot.handle.decode((byte[]) entry.getValue(), frame);
            } else if (!slot.finished && slot.underruns < 10) {
                slot.underruns++;
                n = slot.handle.decode(null, frame);
            } else {
                // Drained: the talker stopped (or stalled); playback waits for new frames.
                slot.gotFirst = false;
                if (slot.talking) {
                    slot.talking = false;
                    changes.add(new Object[]{slot.clientId, Boolean.FALSE, slot.whisper});
                }
                continue;
            }
            if (!slot.talking) {
                slot.talking = true;
                changes.add(new Object[]{slot.clientId, Boolean.TRUE, slot.whisper});
            }
            Object gain = gains.get(slot.clientId);
            float clientGain = gain == null ? 1.0f : ((Number) gain).floatValue();
            for (int i = 0; i < n && i < 960; i++) {
                mix[i] += Math.round(frame[i] * clientGain);
            }
            active = true;
        }
        return active;
    }

    private void reportTalking(List changes) {
        for (Object change : changes) {
            Object[] c = (Object[]) change;
            if (onTalking instanceof ComposeSlot) {
                ((ComposeSlot) onTalking).invoke(c[0], c[1], c[2]);
            } else if (onTalking instanceof Acceptor) {
                ((Acceptor) onTalking).invoke(c[0], c[1]);
            }
        }
    }

    private AudioTrack openTrack() {
        int minimum = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack.Builder()
            .setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(callMode ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build())
            .setAudioFormat(new AudioFormat.Builder()
                .setSampleRate(48000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .build())
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(Math.max(minimum, 1920 * 4))
            .build();
        track.play();
        return track;
    }
}
