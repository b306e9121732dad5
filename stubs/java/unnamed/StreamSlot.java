// Stand-in for the voice stream state of one incoming talker (decoder, jitter buffer, sequence numbers).
package unnamed;

import java.util.TreeMap;

public final class StreamSlot {
    public final int clientId;
    public final int codec;
    public final boolean whisper;
    public ResourceHandle handle;
    public final TreeMap<Long, byte[]> frames = new TreeMap<>();
    public byte[] pending = new byte[0];
    public boolean finished;
    public boolean gotFirst;
    public boolean talking;
    public long playedSeq = -1;
    public long highestSeq = -1;
    public int underruns;

    public StreamSlot(int clientId, int codec, boolean whisper) {
        this.clientId = clientId;
        this.codec = codec;
        this.whisper = whisper;
    }
}
