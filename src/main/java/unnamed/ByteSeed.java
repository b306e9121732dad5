package unnamed;

import java.io.File;
import java.util.Comparator;

// The comparators of the app, by kind
public final class ByteSeed implements Comparator<Object> {
    public final byte kind;

    public ByteSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 12: // nickname answers: entries with a port first
                return Boolean.compare(((HostPort) a).port == null, ((HostPort) b).port == null);
            case 13: // DNS records by priority
                return Integer.compare(((DnsRecord) a).priority, ((DnsRecord) b).priority);
            case 14: // cache files, oldest first
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            case 16: // server groups by sort id
                return Integer.compare(((ServerGroup) a).sortId, ((ServerGroup) b).sortId);
            case 17: // channels by id
                return Integer.compare(((ChannelInfo) a).id, ((ChannelInfo) b).id);
            case 18: // clients by nickname
                return String.CASE_INSENSITIVE_ORDER.compare(((ClientInfo) a).nickname, ((ClientInfo) b).nickname);
            default: // file names
                return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
