package unnamed;

/** Words for ICE candidate types in the stream log and stats. */
public final class CandidateNames {
    private CandidateNames() {}

    public static String pickCandidateWord(String candidateType) {
        switch (candidateType) {
            case "host": return "direct";
            case "srflx":
            case "prflx": return "direct through NAT";
            case "relay": return "relayed";
            default: return null;
        }
    }
}
