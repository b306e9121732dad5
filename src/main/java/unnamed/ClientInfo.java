package unnamed;

import java.util.List;
import java.util.Objects;

/** A client of the server as the model keeps it (notifycliententerview/clientupdated...). */
public final class ClientInfo extends MediaItem {
    public final int type;
    public final boolean away;
    public final String awayMessage;
    public final boolean inputMuted, outputMuted, inputHardware, outputHardware;
    public final boolean prioritySpeaker;
    public final boolean talking;
    public final List serverGroups;
    public final int databaseId;
    public final String flagAvatar, base64HashClientUID, myteamspeakAvatar;
    public final boolean streaming;
    public final String description, country, platform, version;

    public ClientInfo(int clientId, int channelId, String nickname, String uniqueId, int type, boolean away,
            String awayMessage, boolean inputMuted, boolean outputMuted, boolean inputHardware, boolean outputHardware,
            int talkPower, boolean isTalker, boolean prioritySpeaker, boolean talking, List serverGroups, int databaseId,
            int channelGroupId, long iconId, String flagAvatar, String base64HashClientUID, String myteamspeakAvatar,
            boolean streaming, String description, String country, String platform, String version) {
        super(clientId, channelId, nickname, uniqueId, type, isTalker, talkPower, serverGroups, channelGroupId, iconId);
        this.type = type;
        this.away = away;
        this.awayMessage = awayMessage;
        this.inputMuted = inputMuted;
        this.outputMuted = outputMuted;
        this.inputHardware = inputHardware;
        this.outputHardware = outputHardware;
        this.prioritySpeaker = prioritySpeaker;
        this.talking = talking;
        this.serverGroups = serverGroups;
        this.databaseId = databaseId;
        this.flagAvatar = flagAvatar;
        this.base64HashClientUID = base64HashClientUID;
        this.myteamspeakAvatar = myteamspeakAvatar;
        this.streaming = streaming;
        this.description = description;
        this.country = country;
        this.platform = platform;
        this.version = version;
    }

    /**
     * Arguments are the fields after clientId, in constructor order; mask bit n+1 set keeps the
     * old value of argument n (bit 0 stands for the id, which never changes).
     */
    public static ClientInfo copy(ClientInfo c, int channelId, String nickname, String uniqueId, int type, boolean away,
            String awayMessage, boolean inputMuted, boolean outputMuted, boolean inputHardware, boolean outputHardware,
            int talkPower, boolean isTalker, boolean prioritySpeaker, boolean talking, List serverGroups, int databaseId,
            int channelGroupId, long iconId, String flagAvatar, String base64HashClientUID, String myteamspeakAvatar,
            boolean streaming, String description, String country, String platform, String version, int mask) {
        return new ClientInfo(c.clientId,
                (mask & (1 << 1)) != 0 ? c.channelId : channelId,
                (mask & (1 << 2)) != 0 ? c.nickname : nickname,
                (mask & (1 << 3)) != 0 ? c.uniqueId : uniqueId,
                (mask & (1 << 4)) != 0 ? c.type : type,
                (mask & (1 << 5)) != 0 ? c.away : away,
                (mask & (1 << 6)) != 0 ? c.awayMessage : awayMessage,
                (mask & (1 << 7)) != 0 ? c.inputMuted : inputMuted,
                (mask & (1 << 8)) != 0 ? c.outputMuted : outputMuted,
                (mask & (1 << 9)) != 0 ? c.inputHardware : inputHardware,
                (mask & (1 << 10)) != 0 ? c.outputHardware : outputHardware,
                (mask & (1 << 11)) != 0 ? c.talkPower : talkPower,
                (mask & (1 << 12)) != 0 ? c.isTalker : isTalker,
                (mask & (1 << 13)) != 0 ? c.prioritySpeaker : prioritySpeaker,
                (mask & (1 << 14)) != 0 ? c.talking : talking,
                (mask & (1 << 15)) != 0 ? c.serverGroups : serverGroups,
                (mask & (1 << 16)) != 0 ? c.databaseId : databaseId,
                (mask & (1 << 17)) != 0 ? c.channelGroupId : channelGroupId,
                (mask & (1 << 18)) != 0 ? c.iconId : iconId,
                (mask & (1 << 19)) != 0 ? c.flagAvatar : flagAvatar,
                (mask & (1 << 20)) != 0 ? c.base64HashClientUID : base64HashClientUID,
                (mask & (1 << 21)) != 0 ? c.myteamspeakAvatar : myteamspeakAvatar,
                (mask & (1 << 22)) != 0 ? c.streaming : streaming,
                (mask & (1 << 23)) != 0 ? c.description : description,
                (mask & (1 << 24)) != 0 ? c.country : country,
                (mask & (1 << 25)) != 0 ? c.platform : platform,
                (mask & (1 << 26)) != 0 ? c.version : version);
    }

    private Object[] values() {
        return new Object[]{clientId, channelId, nickname, uniqueId, type, away, awayMessage, inputMuted, outputMuted,
                inputHardware, outputHardware, talkPower, isTalker, prioritySpeaker, talking, serverGroups, databaseId,
                channelGroupId, iconId, flagAvatar, base64HashClientUID, myteamspeakAvatar, streaming, description, country,
                platform, version};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientInfo && java.util.Arrays.equals(values(), ((ClientInfo) o).values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "ClientInfo(clientId=" + clientId + ", channelId=" + channelId + ", nickname=" + nickname + ")";
    }
}
