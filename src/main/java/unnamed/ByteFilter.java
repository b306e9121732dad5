package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Orders and filters by kind: 2 DNS records by the seed (priority), 4 groups by the seed (sort id)
 * then id, 5 clients by talk power (highest first) then the seed (nickname); 6 keeps the codecs
 * whose name is in the given list.
 */
public final class ByteFilter implements Comparator<Object>, ChangeListener {
    public final byte kind;
    public final Comparator seed;
    public final List names;

    public ByteFilter(Comparator seed, byte kind) {
        this.kind = kind;
        this.seed = seed;
        this.names = null;
    }

    public ByteFilter(List names, byte kind) {
        this.kind = kind;
        this.seed = null;
        this.names = names;
    }

    @Override
    public int compare(Object a, Object b) {
        int result;
        switch (kind) {
            case 4:
                result = seed.compare(a, b);
                return result != 0 ? result : Integer.compare(((ServerGroup) a).id, ((ServerGroup) b).id);
            case 5:
                result = Integer.compare(((MediaItem) b).talkPower, ((MediaItem) a).talkPower);
                return result != 0 ? result : seed.compare(a, b);
            default:
                return seed.compare(a, b);
        }
    }

    @Override
    public Object f(Object codec) {
        return names.contains(((org.webrtc.RtpCapabilities.CodecCapability) codec).name);
    }
}
