package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;

/**
 * The phone's own sound for a screen share: an AudioRecord on the media projection's playback
 * capture fills a ring buffer from its own thread; CallbackRouter.onBuffer hands the ring to the
 * WebRTC audio module in place of the microphone. init runs on the first buffer with its format.
 */
public final class SoundCapture {
    public final MediaProjection projection;
    public final Object lock = new Object();
    public final StatsOptions meter = new StatsOptions();
    public byte[] ring = new byte[0];
    public int readPos;
    public int available;
    public int peak;
    public volatile boolean started;
    public volatile boolean stopped;
    public AudioRecord record;
    public Thread thread;
    public int buffersSinceLog;

    public SoundCapture(MediaProjection projection) {
        this.projection = projection;
    }

    /** format: 2 is 16-bit PCM; capacity: bytes the audio module asks for per buffer (10 ms). */
    public final void init(int format, int channels, int rate, int capacity) {
        started = true;
        if (stopped) {
            return;
        }
        try {
            AudioPlaybackCaptureConfiguration config = new AudioPlaybackCaptureConfiguration.Builder(projection)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build();
            int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
            AudioRecord audioRecord = new AudioRecord.Builder()
                .setAudioFormat(new AudioFormat.Builder().setEncoding(format).setSampleRate(rate).setChannelMask(channelMask).build())
                .setBufferSizeInBytes(Math.max(AudioRecord.getMinBufferSize(rate, channelMask, format), capacity * 8))
                .setAudioPlaybackCaptureConfig(config)
                .build();
            synchronized (lock) {
                ring = new byte[capacity * 20];
                readPos = 0;
                available = 0;
            }
            audioRecord.startRecording();
            record = audioRecord;
            Thread reader = new Thread(() -> readLoop(audioRecord, capacity), "share-sound");
            reader.setDaemon(true);
            thread = reader;
            reader.start();
            StreamManager.logStreamEvent("Share sound captured: " + rate + " Hz, " + channels + " ch");
        } catch (Exception e) {
            StreamManager.logStreamEvent("The phone's sound can't be captured: " + e);
        }
    }

    private void readLoop(AudioRecord audioRecord, int capacity) {
        byte[] chunk = new byte[capacity];
        while (!stopped) {
            int read = audioRecord.read(chunk, 0, chunk.length);
            if (read <= 0) {
                if (stopped) break;
                continue;
            }
            synchronized (lock) {
                int length = ring.length;
                for (int i = 0; i < read; i++) {
                    ring[(readPos + available + i) % length] = chunk[i];
                }
                available += read;
                // A full ring drops its oldest bytes.
                if (available > length) {
                    readPos = (readPos + available - length) % length;
                    available = length;
                }
            }
        }
    }

    /** After a buffer was handed out: logs the peak level every 500 buffers (5 s). */
    public final void advance(int copied, int capacity) {
        if (++buffersSinceLog >= 500) {
            buffersSinceLog = 0;
            StreamManager.logStreamEvent("Share sound: peak " + peak + (copied < capacity ? ", underrun" : ""));
            peak = 0;
        }
    }
}
