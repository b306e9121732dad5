package unnamed;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Arrays;

/** Opus encoder for 20 ms frames of 48 kHz mono (960 samples), one per recording session. */
public final class FrameEncoder {
    public final OpusEncoder encoder;
    public final byte[] packet = new byte[1275];

    public FrameEncoder() {
        try {
            encoder = new OpusEncoder(48000, 1, OpusApplication.OPUS_APPLICATION_VOIP);
            encoder.setBitrate(32000);
            // Mid complexity keeps the pure-Java encoder well inside the 20 ms frame time.
            encoder.setComplexity(5);
        } catch (OpusException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void encode(short[] frame, EncodedFrameCallback callback) {
        int length;
        try {
            length = encoder.encode(frame, 0, 960, packet, 0, packet.length);
        } catch (OpusException e) {
            throw new IllegalStateException("Opus encoding failed", e);
        }
        callback.invoke(Arrays.copyOf(packet, length));
    }

    public final void close() {
        // The pure-Java encoder holds no native memory.
    }
}
