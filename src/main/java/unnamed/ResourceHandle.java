package unnamed;

import io.github.jaredmdobson.concentus.OpusDecoder;
import io.github.jaredmdobson.concentus.OpusException;

/** The Opus decoder of one talker's stream slot (48 kHz mono). */
public final class ResourceHandle {
    public final OpusDecoder decoder;
    public volatile boolean closed;

    public ResourceHandle() {
        try {
            decoder = new OpusDecoder(48000, 1);
        } catch (OpusException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decodes one packet (null: conceal a lost one) into out; returns the sample count. */
    public final int decode(byte[] packet, short[] out) {
        try {
            return packet == null ? decoder.decode(null, 0, 0, out, 0, 960, false) : decoder.decode(packet, 0, packet.length, out, 0, 960, false);
        } catch (OpusException e) {
            return 0;
        }
    }

    public final void close() {
        closed = true;
    }
}
