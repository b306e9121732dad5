package unnamed;

import java.util.Set;

/**
 * Kind 4: the fmtp replacer of SdpSignaling.rewriteFmtpLines. H.264 payload types (those in the
 * set) get level-asymmetry-allowed=1, so either side may send a higher level than it receives;
 * other lines stay as they are.
 */
public final class PayloadTypeFilter implements ChangeListener {
    public final Set payloadTypes;
    public final byte kind;

    public PayloadTypeFilter(Set payloadTypes, byte kind) {
        this.payloadTypes = payloadTypes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        RegexMatchResult match = (RegexMatchResult) arg;
        MatchGroups groups = (MatchGroups) match.getGroups();
        String params = (String) groups.get(3);
        if (!payloadTypes.contains(groups.get(2)) || params.contains("level-asymmetry-allowed=1")) {
            return match.getValue();
        }
        String cleaned = params.replaceAll("level-asymmetry-allowed=\\d;?", "");
        return groups.get(1) + "level-asymmetry-allowed=1" + (cleaned.isEmpty() ? "" : ";" + cleaned);
    }
}
