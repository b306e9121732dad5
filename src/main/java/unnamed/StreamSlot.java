package unnamed;

import java.util.TreeMap;

/**
 * One talker's incoming voice in the AudioPipeline: encoded frames by extended sequence number
 * (the jitter buffer), the decoder handle, and where playback stands. Guarded by the pipeline's
 * lock.
 */
public final class StreamSlot {
    public final int clientId;
    public final int codec;
    public final boolean whisper;
    public final TreeMap frames = new TreeMap();
    public ResourceHandle handle;
    public short[] pending = new short[0];
    public boolean finished;
    public boolean gotFirst;
    public long playedSeq = -1;
    public long highestSeq = -1;
    public int underruns;
    public boolean talking;

    public StreamSlot(int clientId, int codec, boolean whisper) {
        this.clientId = clientId;
        this.codec = codec;
        this.whisper = whisper;
    }
}
