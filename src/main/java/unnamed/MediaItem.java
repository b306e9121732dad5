package unnamed;

import java.util.List;

/**
 * A client as lists and dialogs see it. ClientInfo (the server model's record) is the full one;
 * id, name, title, groupId and assignedGroupIds are the names some screens use.
 */
public class MediaItem {
    public final int clientId, id;
    public final int channelId;
    public final String nickname, name, title;
    public final String uniqueId;
    public final int clientType;
    public final boolean isTalker;
    public final int talkPower;
    public final List serverGroupIds, assignedGroupIds;
    public final int channelGroupId, groupId;
    public final long iconId;

    public MediaItem(int clientId, int channelId, String nickname, String uniqueId, int clientType, boolean isTalker,
            int talkPower, List serverGroupIds, int channelGroupId, long iconId) {
        this.clientId = this.id = clientId;
        this.channelId = channelId;
        this.nickname = this.name = this.title = nickname;
        this.uniqueId = uniqueId;
        this.clientType = clientType;
        this.isTalker = isTalker;
        this.talkPower = talkPower;
        this.serverGroupIds = this.assignedGroupIds = serverGroupIds;
        this.channelGroupId = this.groupId = channelGroupId;
        this.iconId = iconId;
    }

    protected MediaItem() {
        this(0, 0, "", "", 0, false, 0, EmptyItems.INSTANCE, 0, 0L);
    }
}
