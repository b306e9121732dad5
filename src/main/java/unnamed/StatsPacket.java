package unnamed;

public abstract class StatsPacket {
    public static String buildStopStream(String id) {
        return CommandCodec.build("stopstream", new Parameter("id", id), new Parameter("reason", ""));
    }
}
