/*
 * Keeps a client-side model of a server's state: channels, clients, server and channel groups,
 * permissions and server properties. handleNotification applies each parsed server event. It
 * either merges key/value fields into ChannelInfo and ClientInfo records through parseChannel and
 * parseClient, or edits the shared maps directly. Channel position is a linked chain in which each
 * channel's order holds the id of the sibling it follows. replaceChannel, updateSiblingOrder and
 * updateSiblingParent keep that chain consistent on edits, moves, creations and deletions.
 * buildChannelTree walks the chain recursively to produce nested ChannelNode lists with sorted
 * clients.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Instances hold mutable maps that handleNotification changes in place, so a reader sees each
 * change as soon as its event is applied.
 */
public final class ServerModel {
    /**
     * Accepts only https or ts3image URLs, ignoring case, with 1 to 500 non-whitespace characters
     * after the scheme; parseChannel uses it to vet banner URLs.
     */
    public static final LogFormat urlPattern = new LogFormat("^(https|ts3image)://\\S{1,500}$", RegexFlag.IGNORE_CASE);
    /**
     * Allows an optional leading run of digits and a comma, then captures in group 1 an https URL
     * on a fixed host and path with a 1 to 64 character segment and a 1 to 20 digit segment;
     * parseClient keeps only group 1.
     */
    public static final LogFormat avatarUrlPattern = new LogFormat("^(?:\\d+,)?(https://storage\\.googleapis\\.com/ts-sys-myts-avatars/[A-Za-z0-9-]{1,64}/[0-9]{1,20})$");
    /**
     * Group 1 captures the bracket text before the word spacer and group 2 everything after the
     * closing bracket; for example "[cspacer]Lobby" yields "c" and "Lobby".
     */
    public static final LogFormat spacerPattern = new LogFormat("^\\[([^\\]]*)spacer[^\\]]*](.*)$");

    public String serverName = "";
    /**
     * Keyed by the virtualserver_ property names from initserver and notifyserverupdated, plus
     * received_at, which holds local time in milliseconds from when an uptime value arrived.
     */
    public final HashMap serverProperties = new HashMap();
    /**
     * Maps channel id to ChannelInfo. Insertion order is kept, but display order comes from the
     * order chain, not from this map.
     */
    public final LinkedHashMap channels = new LinkedHashMap();
    /**
     * Maps server group id to ServerGroup, filled by parseGroupList; entries are overwritten by id
     * and are never removed in this class.
     */
    public final HashMap serverGroups = new HashMap();
    /**
     * Maps channel group id to ServerGroup, with the same fill and overwrite rules as
     * serverGroups.
     */
    public final HashMap channelGroups = new HashMap();
    /**
     * Maps client id to the stream id of that client's active stream; an entry goes when the
     * stream stops or the client leaves view.
     */
    public final HashMap clientStreamIds = new HashMap();
    /**
     * Maps client id to ClientInfo; each change stores a new record made by ClientInfo.copy or
     * parseClient.
     */
    public final LinkedHashMap clients = new LinkedHashMap();
    /**
     * Maps permission id to value, filled from notifyclientneededpermissions; a missing id reads
     * as 0 in hasPermission and getPermissionSummary.
     */
    public final HashMap permissions = new HashMap();
    /** Requests still waiting for the server's answer; shown in the permission flags. */
    public final HashSet openRequests = new HashSet();
    /**
     * Set from aclid by initserver and 0 before that.
     */
    public int ownClientId = 0;
    /**
     * Comparator that buildChannelTree uses to sort each channel's clients.
     */
    public final ByteFilter channelTreeFactory = new ByteFilter(new ByteSeed((byte) 18), (byte) 5);

    /**
     * Maps a short run of dashes, dots or underscores to the line style drawn for it.
     */
    public static final Map separatorStyles = MapUtils.mapOf(
        new ValuePair("---", LineStyle.DASHED),
        new ValuePair("...", LineStyle.DOTTED),
        new ValuePair("-.-", LineStyle.DASHED),
        new ValuePair("___", LineStyle.SOLID),
        new ValuePair("-..", LineStyle.DOTTED),
        new ValuePair("", LineStyle.SOLID)
    );

    /**
     * Returns true only for a stored value above zero; a missing id counts as 0, so unknown
     * permissions and negative values both give false.
     */
    public static final boolean hasPermission(ServerModel model, int permId) {
        Integer value = (Integer) model.permissions.get(permId);
        return (value != null ? value : 0) > 0;
    }

    /**
     * Merges a channel update onto existing. A field that is absent from data, or present but not
     * a number where one is needed, keeps the existing value, so a partial event changes only what
     * it carries. There are two exceptions: an invalid banner URL clears the banner, and the
     * unlimited flag forces maxClients to -1.
     */
    public static ChannelInfo parseChannel(Map data, ChannelInfo existing) {
        // "cpid" takes precedence; "pid" is only consulted when "cpid" is missing or not a number
        String cpid = (String) data.get("cpid");
        Integer parsedParent = cpid != null ? StringUtils.parseInt(cpid) : null;
        if (parsedParent == null) {
            String pidStr = (String) data.get("pid");
            parsedParent = pidStr != null ? StringUtils.parseInt(pidStr) : null;
        }
        // With neither key usable, the parent stays as before; for example cpid "x" with pid "4"
        // gives parent 4.
        int parentId = parsedParent != null ? parsedParent : existing.parentId;
        String orderStr = (String) data.get("channel_order");
        int order = 0;
        if (orderStr != null) {
            Integer parsed2 = StringUtils.parseInt(orderStr);
            order = parsed2 != null ? parsed2 : existing.order;
        } else {
            order = existing.order;
        }
        String nameStr = (String) data.get("channel_name");
        String name = nameStr != null ? nameStr : existing.name;
        String topicStr = (String) data.get("channel_topic");
        String topic = topicStr != null ? topicStr : existing.topic;
        String defaultStr = (String) data.get("channel_flag_default");
        // Flags are true only for the exact string "1"; any other present value, such as "true",
        // turns the flag off instead of keeping the old one.
        boolean flagDefault = defaultStr != null ? defaultStr.equals("1") : existing.flagDefault;
        String passwordStr = (String) data.get("channel_flag_password");
        boolean flagPassword = passwordStr != null ? passwordStr.equals("1") : existing.flagPassword;
        String codecStr = (String) data.get("channel_codec");
        int codec = 0;
        if (codecStr != null) {
            Integer parsed3 = StringUtils.parseInt(codecStr);
            codec = parsed3 != null ? parsed3 : existing.codec;
        } else {
            codec = existing.codec;
        }
        String codecQualityStr = (String) data.get("channel_codec_quality");
        int codecQuality = 0;
        if (codecQualityStr != null) {
            Integer parsed4 = StringUtils.parseInt(codecQualityStr);
            codecQuality = parsed4 != null ? parsed4 : existing.codecQuality;
        } else {
            codecQuality = existing.codecQuality;
        }
        String talkPowerStr = (String) data.get("channel_needed_talk_power");
        int neededTalkPower = 0;
        if (talkPowerStr != null) {
            Integer parsed5 = StringUtils.parseInt(talkPowerStr);
            neededTalkPower = parsed5 != null ? parsed5 : existing.neededTalkPower;
        } else {
            neededTalkPower = existing.neededTalkPower;
        }
        // Only an explicit "1" marks the channel unlimited. Otherwise channel_maxclients is
        // parsed, so an update carrying neither key keeps the existing limit, including an earlier
        // -1.
        boolean unlimited = ObjectUtils.areEqual(data.get("channel_flag_maxclients_unlimited"), "1");
        int maxClients = 0;
        if (unlimited) {
            maxClients = -1;
        } else {
            String maxStr = (String) data.get("channel_maxclients");
            if (maxStr != null) {
                Integer parsed6 = StringUtils.parseInt(maxStr);
                maxClients = parsed6 != null ? parsed6 : existing.maxClients;
            } else {
                maxClients = existing.maxClients;
            }
        }
        String permStr = (String) data.get("channel_flag_permanent");
        boolean flagPermanent = permStr != null ? permStr.equals("1") : existing.flagPermanent;
        String semiPermStr = (String) data.get("channel_flag_semi_permanent");
        boolean flagSemiPermanent = semiPermStr != null ? semiPermStr.equals("1") : existing.flagSemiPermanent;
        String iconIdStr = (String) data.get("channel_icon_id");
        // Icon ids go through parseUnsignedLong, so a negative value such as "-1" is stored as
        // 4294967295.
        Long parsedIconId = iconIdStr != null ? parseUnsignedLong(iconIdStr) : null;
        long iconId = parsedIconId != null ? parsedIconId.longValue() : existing.iconId;
        String descStr = (String) data.get("channel_description");
        String description = descStr != null ? descStr : existing.description;
        String bannerUrlStr = (String) data.get("channel_banner_gfx_url");
        String bannerGfxUrl = "";
        if (bannerUrlStr != null) {
            // A present but invalid URL becomes an empty string instead of falling back to the old
            // banner, so a bad value clears it.
            if (!urlPattern.matches(bannerUrlStr)) {
                bannerUrlStr = null;
            }
            bannerGfxUrl = bannerUrlStr != null ? bannerUrlStr : "";
        } else {
            bannerGfxUrl = existing.bannerGfxUrl;
        }
        String bannerModeStr = (String) data.get("channel_banner_mode");
        int bannerMode = 0;
        if (bannerModeStr != null) {
            Integer parsed7 = StringUtils.parseInt(bannerModeStr);
            bannerMode = parsed7 != null ? parsed7 : existing.bannerMode;
        } else {
            bannerMode = existing.bannerMode;
        }
        return ChannelInfo.copy(existing, parentId, order, name, topic, flagDefault, flagPassword, codec, codecQuality, neededTalkPower,
            maxClients, flagPermanent, flagSemiPermanent, iconId, description, bannerGfxUrl, bannerMode, 1);
    }

    /**
     * Merges a client update onto existing with the same rules as parseChannel: absent or
     * unparsable fields keep their old values, and flags are true only for "1". The channel id
     * argument passed to copy is 0; notifycliententerview and notifyclientmoved supply the channel
     * through their own copy calls.
     */
    public static ClientInfo parseClient(Map data, ClientInfo existing) {
        String nicknameStr = (String) data.get("client_nickname");
        String nickname = nicknameStr != null ? nicknameStr : existing.nickname;
        String uidStr = (String) data.get("client_unique_identifier");
        String uniqueId = uidStr != null ? uidStr : existing.uniqueId;
        String typeStr = (String) data.get("client_type");
        int type = 0;
        if (typeStr != null) {
            Integer parsed = StringUtils.parseInt(typeStr);
            type = parsed != null ? parsed : existing.type;
        } else {
            type = existing.type;
        }
        String awayStr = (String) data.get("client_away");
        boolean away = awayStr != null ? awayStr.equals("1") : existing.away;
        String awayMsgStr = (String) data.get("client_away_message");
        String awayMessage = awayMsgStr != null ? awayMsgStr : existing.awayMessage;
        String inputMutedStr = (String) data.get("client_input_muted");
        boolean inputMuted = inputMutedStr != null ? inputMutedStr.equals("1") : existing.inputMuted;
        String outputMutedStr = (String) data.get("client_output_muted");
        boolean outputMuted = outputMutedStr != null ? outputMutedStr.equals("1") : existing.outputMuted;
        String inputHwStr = (String) data.get("client_input_hardware");
        boolean inputHardware = inputHwStr != null ? inputHwStr.equals("1") : existing.inputHardware;
        String outputHwStr = (String) data.get("client_output_hardware");
        boolean outputHardware = outputHwStr != null ? outputHwStr.equals("1") : existing.outputHardware;
        String talkPowerStr = (String) data.get("client_talk_power");
        int talkPower = 0;
        if (talkPowerStr != null) {
            Integer parsed = StringUtils.parseInt(talkPowerStr);
            talkPower = parsed != null ? parsed : existing.talkPower;
        } else {
            talkPower = existing.talkPower;
        }
        String isTalkerStr = (String) data.get("client_is_talker");
        boolean isTalker = isTalkerStr != null ? isTalkerStr.equals("1") : existing.isTalker;
        String priorityStr = (String) data.get("client_is_priority_speaker");
        boolean prioritySpeaker = priorityStr != null ? priorityStr.equals("1") : existing.prioritySpeaker;
        String streamingStr = (String) data.get("client_is_streaming");
        boolean streaming = streamingStr != null ? streamingStr.equals("1") : existing.streaming;
        String groupsStr = (String) data.get("client_servergroups");
        List serverGroups;
        if (groupsStr != null) {
            // A present group list replaces the old one entirely. Each comma-separated part is
            // trimmed, and parts that are not integers are skipped, so "6, 8,x" yields [6, 8].
            Iterable parts = StringOps.split(groupsStr, new char[]{','}, 0, 6);
            ArrayList parsedGroups = new ArrayList();
            serverGroups = parsedGroups;
            for (Object partObj : parts) {
                String part = (String) partObj;
                Integer groupId = StringUtils.parseInt(StringOps.trim(part).toString());
                if (groupId != null) {
                    parsedGroups.add(groupId);
                }
            }
        } else {
            serverGroups = existing.serverGroups;
        }
        String dbIdStr = (String) data.get("client_database_id");
        int databaseId = 0;
        if (dbIdStr != null) {
            Integer parsed = StringUtils.parseInt(dbIdStr);
            databaseId = parsed != null ? parsed : existing.databaseId;
        } else {
            databaseId = existing.databaseId;
        }
        String cgidStr = (String) data.get("client_channel_group_id");
        int channelGroupId = 0;
        if (cgidStr != null) {
            Integer parsed2 = StringUtils.parseInt(cgidStr);
            channelGroupId = parsed2 != null ? parsed2 : existing.channelGroupId;
        } else {
            channelGroupId = existing.channelGroupId;
        }
        String iconIdStr = (String) data.get("client_icon_id");
        Long parsedIconId = iconIdStr != null ? parseUnsignedLong(iconIdStr) : null;
        long iconId = parsedIconId != null ? parsedIconId.longValue() : existing.iconId;
        String flagAvatarStr = (String) data.get("client_flag_avatar");
        String flagAvatar = flagAvatarStr != null ? flagAvatarStr : existing.flagAvatar;
        String descStr = (String) data.get("client_description");
        String description = descStr != null ? descStr : existing.description;
        String countryStr = (String) data.get("client_country");
        String country = countryStr != null ? countryStr : existing.country;
        String platformStr = (String) data.get("client_platform");
        String platform = platformStr != null ? platformStr : existing.platform;
        String versionStr = (String) data.get("client_version");
        String version = versionStr != null ? versionStr : existing.version;
        String hashStr = (String) data.get("client_base64HashClientUID");
        String base64HashClientUID = null;
        if (hashStr != null) {
            String base64HashClientUID2 = hashStr;
            // The hash must be 32 to 128 characters, all in the range a to p. Otherwise the
            // existing hash is kept, unlike the avatar below, which is cleared.
            Matcher matcher = Pattern.compile("^[a-p]{32,128}$").matcher(base64HashClientUID2);
            if (!matcher.matches()) {
                base64HashClientUID2 = null;
            }
            base64HashClientUID = base64HashClientUID2 != null ? base64HashClientUID2 : existing.base64HashClientUID;
        } else {
            base64HashClientUID = existing.base64HashClientUID;
        }
        String myTeamSpeakAvatar = "";
        String avatarStr = (String) data.get("client_myteamspeak_avatar");
        if (avatarStr != null) {
            String trimmedAvatar = StringOps.trim(avatarStr).toString();
            RegexMatchResult avatarMatch = avatarUrlPattern.match(trimmedAvatar);
            String avatarUrl = avatarMatch != null ? (String) avatarMatch.getGroups().get(1) : null;
            myTeamSpeakAvatar = avatarUrl != null ? avatarUrl : "";
        } else {
            myTeamSpeakAvatar = existing.myteamspeakAvatar;
        }
        return ClientInfo.copy(existing, 0, nickname, uniqueId, type, away, awayMessage, inputMuted, outputMuted,
            inputHardware, outputHardware, talkPower, isTalker, prioritySpeaker, false, serverGroups, databaseId,
            channelGroupId, iconId, flagAvatar, base64HashClientUID, myTeamSpeakAvatar, streaming, description,
            country, platform, version, 16387);
    }

    /**
     * Returns groups whose type is 1, sorted with the same comparator as sortedValues.
     * parseGroupList defaults a missing or unparsable type to 1, so such groups are included here.
     */
    public static List getTemplateGroups(HashMap groups) {
        Iterable values = groups.values();
        Collection destination = new ArrayList();
        for (Object element : values) {
            if (((ServerGroup) element).type == 1) {
                destination.add(element);
            }
        }
        List templates = (List) destination;
        return CollectionUtils.sortedWith(templates, new ByteFilter(new ByteSeed((byte) 16), (byte) 4));
    }

    /** All groups of the map in the same order as getTemplateGroups. */
    public static List sortedValues(HashMap groups) {
        return CollectionUtils.sortedWith(new ArrayList(groups.values()), new ByteFilter(new ByteSeed((byte) 16), (byte) 4));
    }

    /**
     * Adds or replaces one group per item, keyed by the integer in idField. Items whose id is
     * missing, not a number, or not above zero are skipped, and groups absent from the event stay
     * in the map. A missing name becomes "", missing icon, sort id and member powers become 0, and
     * a missing type becomes 1.
     */
    public static void parseGroupList(HashMap groups, String idField, StreamEvent event) {
        Iterator it = event.items.iterator();
        while (it.hasNext()) {
            Map item = (Map) it.next();
            String idStr = (String) item.get(idField);
            if (idStr != null) {
                Integer parsedId = StringUtils.parseInt(idStr);
                if (parsedId != null) {
                    int id = parsedId.intValue();
                    if (id > 0) {
                        String str = (String) item.get("name");
                        String name = str != null ? str : "";
                        String str2 = (String) item.get("iconid");
                        // Icon ids are read as unsigned in the same way as in parseChannel,
                        // defaulting to 0.
                        Long parsedIconId = str2 != null ? parseUnsignedLong(str2) : null;
                        long iconId = parsedIconId != null ? parsedIconId.longValue() : 0L;
                        String str3 = (String) item.get("sortid");
                        int sortId = 0;
                        if (str3 != null) {
                            Integer parsed = StringUtils.parseInt(str3);
                            sortId = parsed != null ? parsed.intValue() : 0;
                        }
                        String str4 = (String) item.get("type");
                        int type = 1;
                        if (str4 != null) {
                            Integer parsed2 = StringUtils.parseInt(str4);
                            type = parsed2 != null ? parsed2.intValue() : 1;
                        }
                        String str5 = (String) item.get("n_member_addp");
                        int nMemberAddPower = 0;
                        if (str5 != null) {
                            Integer parsed3 = StringUtils.parseInt(str5);
                            nMemberAddPower = parsed3 != null ? parsed3.intValue() : 0;
                        }
                        String str6 = (String) item.get("n_member_removep");
                        int nMemberRemovePower = 0;
                        if (str6 != null) {
                            Integer parsed4 = StringUtils.parseInt(str6);
                            nMemberRemovePower = parsed4 != null ? parsed4.intValue() : 0;
                        }
                        ServerGroup group = new ServerGroup(id, name, iconId, sortId, type, nMemberAddPower, nMemberRemovePower);
                        groups.put(parsedId, group);
                    }
                }
            }
        }
    }

    /**
     * Recursively turns the channels under parentId into ChannelNode trees. byParent maps a parent
     * id to its child channels, and byChannel maps a channel id to its clients. Call it with
     * parentId 0 and depth 0 for the full tree. Past depth 64 it returns an empty list, which also
     * bounds any parent cycle.
     */
    public static final List buildChannelTree(ServerModel model, LinkedHashMap byParent, LinkedHashMap byChannel,
                                              int parentId, int depth) {
        List emptyList = EmptyItems.INSTANCE;
        if (depth > 64) {
            return emptyList;
        }
        List rawList = (List) byParent.get(parentId);
        if (rawList == null) {
            rawList = emptyList;
        }
        List siblings = rawList;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(siblings, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap orderMap = new LinkedHashMap(capacity);
        Iterator iterator = siblings.iterator();
        while (iterator.hasNext()) {
            Object sibling = iterator.next();
            ChannelInfo channelInfo = (ChannelInfo) sibling;
            // Keyed by each sibling's order. If two siblings share an order, the later one in the
            // list replaces the earlier, and only that one can be reached by the chain walk.
            orderMap.put(channelInfo.order, sibling);
        }
        // A channel's order is the id of the channel it follows; walk that chain starting at 0.
        List ordered = (List) new ArrayList(siblings.size());
        HashSet visited = new HashSet();
        int cursor = 0;
        ChannelInfo channel = (ChannelInfo) orderMap.get(0);
        // visited ends the walk on a cycle. For example, A(id 5, order 0), B(id 9, order 5) and
        // C(id 3, order 9) come out as A, B, C, and the walk stops because no sibling has order 3.
        while (channel != null && visited.add(channel.id)) {
            ordered.add(channel);
            cursor = channel.id;
            channel = (ChannelInfo) orderMap.get(Integer.valueOf(cursor));
        }
        // Siblings the chain never reached are appended after it, sorted with the given
        // comparator; one example is a sibling whose order names a channel absent from this level.
        Collection remainder = new ArrayList();
        Iterator iterator2 = siblings.iterator();
        while (iterator2.hasNext()) {
            Object sibling = iterator2.next();
            if (!visited.contains(((ChannelInfo) sibling).id)) {
                remainder.add(sibling);
            }
        }
        Iterable sortedRemainder = CollectionUtils.sortedWith((List) remainder, new ByteSeed((byte) 17));
        Iterator iterator3 = sortedRemainder.iterator();
        while (iterator3.hasNext()) {
            ordered.add((ChannelInfo) iterator3.next());
        }
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) ordered, 10));
        Iterator iterator4 = ordered.iterator();
        while (iterator4.hasNext()) {
            Object ch = iterator4.next();
            ChannelInfo channelInfo = (ChannelInfo) ch;
            List rawClients = (List) byChannel.get(Integer.valueOf(channelInfo.id));
            if (rawClients == null) {
                rawClients = emptyList;
            }
            List channelClients = rawClients;
            // Clients are sorted per channel with channelTreeFactory, and children are built one
            // level deeper with this channel as their parent.
            List sortedClients = CollectionUtils.sortedWith(channelClients, model.channelTreeFactory);
            List children = buildChannelTree(model, byParent, byChannel, channelInfo.id, depth + 1);
            ChannelNode channelNode = new ChannelNode(channelInfo, sortedClients, children);
            result.add(channelNode);
        }
        return (List) result;
    }

    // Negative values are 32-bit ids that overflowed; they are read as unsigned.
    public static Long parseUnsignedLong(String value) {
        // Adding 2^32 maps -1 to 4294967295 and -2147483648 to 2147483648. Non-negative values are
        // returned unchanged, and unparsable input gives null, so callers keep their old value.
        Number parsed = StringUtils.parseNumber(value);
        if (parsed != null) {
            long longValue = parsed.longValue();
            long converted = longValue < 0 ? longValue + 4294967296L : longValue;
            return Long.valueOf(converted);
        }
        return null;
    }

    /**
     * Applies one server event to the model. Returns true if the name is handled, and false for
     * unknown names and for some handled events whose needed id is missing, unparsable or unknown.
     * Names of the form sgid=N or cgid=N are checked first; every other name goes through the
     * switch.
     */
    public final boolean handleNotification(StreamEvent event) {
        List items = event.items;
        // Matches names like "sgid=7", with the group kind in group 1 and the numeric id in group
        // 2.
        Pattern sgidCgidPattern = Pattern.compile("^(sgid|cgid)=(\\d+)$");
        String name = event.name;
        Matcher sgidMatcher = sgidCgidPattern.matcher(name);
        RegexMatchResult sgidMatch = sgidMatcher.matches() ? new RegexMatchResult(sgidMatcher, name) : null;
        if (sgidMatch != null) {
            // The group id carried in the event name belongs to the first item.
            Map firstItem = (Map) CollectionUtils.first(items);
            Object groupType = sgidMatch.getGroups().get(1);
            Object groupId = sgidMatch.getGroups().get(2);
            Map mergedItem;
            if (firstItem.isEmpty()) {
                mergedItem = Collections.singletonMap(groupType, groupId);
            } else {
                // The copy leaves the event's own item unchanged. For example, name "cgid=3" with
                // first item {name=Guest} becomes {name=Guest, cgid=3}, which parseGroupList then
                // reads with idField cgid.
                AbstractMap copy = new LinkedHashMap(firstItem);
                copy.put(groupType, groupId);
                mergedItem = copy;
            }
            // sgid fills serverGroups and cgid fills channelGroups; the captured kind also serves
            // as the id field name for parseGroupList.
            boolean isServerGroup = ObjectUtils.areEqual(sgidMatch.getGroups().get(1), "sgid");
            HashMap targetMap = isServerGroup ? this.serverGroups : this.channelGroups;
            String idField = (String) sgidMatch.getGroups().get(1);
            // Items after the first are passed on as they are, so each must carry its own id to be
            // stored.
            StreamEvent groupEvent = new StreamEvent(name,
                CollectionUtils.concat(ListUtils.listOf(mergedItem), CollectionUtils.drop(items, 1)));
            parseGroupList(targetMap, idField, groupEvent);
            return true;
        }

        switch (name) {
            case "notifystreamstarted":
            case "notifystreaminfo": {
                // The stream id is read from id, falling back to stream_id. Without a stream id or
                // a numeric clid the event returns false and nothing changes.
                String streamId = (String) event.args().get("id");
                if (streamId == null) {
                    streamId = (String) event.args().get("stream_id");
                    if (streamId == null) {
                        return false;
                    }
                }
                String clidStr = (String) event.args().get("clid");
                if (clidStr == null) {
                    return false;
                }
                Integer clid = StringUtils.parseInt(clidStr);
                if (clid == null) {
                    return false;
                }
                // The stream id is recorded even when the client is not known yet. A known
                // client's copy gets true in the argument position where parseClient puts the
                // streaming flag.
                clientStreamIds.put(clid, streamId);
                ClientInfo client = (ClientInfo) clients.get(clid);
                if (client != null) {
                    clients.put(clid, ClientInfo.copy(client, 0, null, null, 0, false, null, false, false, false,
                        false, 0, false, false, false, null, 0, 0, 0L, null, null, null, true, null, null, null,
                        null, 130023423));
                }
                return true;
            }
            case "notifystreamstopped": {
                String clidStr = (String) event.args().get("clid");
                Integer parsedClid = clidStr != null ? StringUtils.parseInt(clidStr) : null;
                int clientId;
                if (parsedClid != null) {
                    clientId = parsedClid;
                } else {
                    // No client id given: find the client by its stream id
                    Map.Entry found = null;
                    for (Map.Entry entry : (Set<Map.Entry>) clientStreamIds.entrySet()) {
                        // Compares against the id argument only. The first client holding that
                        // stream id is chosen, and no match returns false.
                        if (ObjectUtils.areEqual(entry.getValue(), (String) event.args().get("id"))) {
                            found = entry;
                            break;
                        }
                    }
                    Integer key = found != null ? (Integer) found.getKey() : null;
                    if (key == null) {
                        return false;
                    }
                    clientId = key;
                }
                // Clears the stored stream id and passes false in the streaming position for a
                // known client.
                clientStreamIds.remove(Integer.valueOf(clientId));
                ClientInfo client = (ClientInfo) clients.get(clientId);
                if (client != null) {
                    clients.put(clientId, ClientInfo.copy(client, 0, null, null, 0, false, null, false, false, false,
                        false, 0, false, false, false, null, 0, 0, 0L, null, null, null, false, null, null, null,
                        null, 130023423));
                }
                return true;
            }
            // Both channel group list event names fill channelGroups keyed by cgid.
            case "channelgrouplist":
                parseGroupList(channelGroups, "cgid", event);
                return true;
            case "notifychannelgrouplist":
                parseGroupList(channelGroups, "cgid", event);
                return true;
            case "notifyclientleftview": {
                // Drops the client and its stream id; items with a missing or non-numeric clid are
                // skipped without error.
                for (Object item : items) {
                    String clidStr = (String) ((Map) item).get("clid");
                    if (clidStr != null) {
                        Number clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            int clientId = clid.intValue();
                            clients.remove(Integer.valueOf(clientId));
                            clientStreamIds.remove(Integer.valueOf(clientId));
                        }
                    }
                }
                return true;
            }
            case "notifychanneledited": {
                String cidStr = (String) event.args().get("cid");
                if (cidStr != null) {
                    Integer cid = StringUtils.parseInt(cidStr);
                    if (cid != null) {
                        ChannelInfo channel = (ChannelInfo) channels.get(cid);
                        if (channel != null) {
                            // Goes through replaceChannel, so a changed parent or order also
                            // relinks the sibling chain; an unknown or malformed cid returns
                            // false.
                            replaceChannel(channel, parseChannel(event.args(), channel));
                            return true;
                        }
                    }
                }
                return false;
            }
            case "notifyclientchannelgroupchanged": {
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String clidStr = (String) item.get("clid");
                    if (clidStr != null) {
                        Integer clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            ClientInfo client = (ClientInfo) clients.get(clid);
                            if (client != null) {
                                String cidStr = (String) item.get("cid");
                                if (cidStr != null) {
                                    Number cid = StringUtils.parseInt(cidStr);
                                    // An item naming a different channel from the one the client
                                    // is in is skipped; without a cid the change always applies.
                                    if (cid != null && cid.intValue() != client.channelId) {
                                        continue;
                                    }
                                }
                                String cgidStr = (String) item.get("cgid");
                                Integer cgid = cgidStr != null ? StringUtils.parseInt(cgidStr) : null;
                                // Only the channel group id is taken from the item, and a missing
                                // or bad cgid keeps the current one.
                                int channelGroupId = cgid != null ? cgid : client.channelGroupId;
                                clients.put(clid, ClientInfo.copy(client, 0, null, null, 0, false, null, false,
                                    false, false, false, 0, false, false, false, null, 0, channelGroupId, 0L, null,
                                    null, null, false, null, null, null, null, 134086655));
                            }
                        }
                    }
                }
                return true;
            }
            case "notifyservergroupclientadded":
            case "notifyservergroupclientdeleted": {
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String clidStr = (String) item.get("clid");
                    if (clidStr != null) {
                        Integer clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            String sgidStr = (String) item.get("sgid");
                            if (sgidStr != null) {
                                Integer sgid = StringUtils.parseInt(sgidStr);
                                if (sgid != null) {
                                    int groupId = sgid;
                                    ClientInfo client = (ClientInfo) clients.get(clid);
                                    if (client != null) {
                                        // Entries equal to sgid are removed first, so an add never
                                        // duplicates the group and a delete removes every copy.
                                        // For example, [6, 8] with add 8 stays [6, 8], and with
                                        // delete 8 becomes [6].
                                        List groups = new ArrayList();
                                        for (Object group : (Iterable) client.serverGroups) {
                                            if (((Number) group).intValue() != groupId) {
                                                groups.add(group);
                                            }
                                        }
                                        if (name.equals("notifyservergroupclientadded")) {
                                            groups = CollectionUtils.plusElement(groups, sgid);
                                        }
                                        clients.put(clid, ClientInfo.copy(client, 0, null, null, 0, false, null,
                                            false, false, false, false, 0, false, false, false, groups, 0, 0, 0L,
                                            null, null, null, false, null, null, null, null, 134184959));
                                    }
                                }
                            }
                        }
                    }
                }
                return true;
            }
            case "notifycliententerview": {
                // "ctid" is only sent once and applies to the following items as well
                int channelId = 0;
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String ctidStr = (String) item.get("ctid");
                    if (ctidStr != null) {
                        Integer ctid = StringUtils.parseInt(ctidStr);
                        if (ctid != null) {
                            channelId = ctid;
                        }
                    }
                    String clidStr = (String) item.get("clid");
                    if (clidStr != null) {
                        Integer clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            int clientId = clid;
                            // A fresh default record named from the client id is built for each
                            // item, so entering view replaces any older record for the same clid
                            // instead of merging into it.
                            ClientInfo client = new ClientInfo(clientId, channelId,
                                NameFormat.defaultName(clientId, "Client "), "", 0, false, "", false, false, true,
                                true, 0, false, false, false, EmptyItems.INSTANCE, 0, 0, 0L, "", "", "", false, "",
                                "", "", "");
                            // parseClient fills fields from the item, and the outer copy supplies
                            // the channel id. For example, a first item with ctid 4 places that
                            // client, and every later item lacking ctid, in channel 4.
                            clients.put(clid, ClientInfo.copy(parseClient(item, client), channelId, null, null, 0,
                                false, null, false, false, false, false, 0, false, false, false, null, 0, 0, 0L,
                                null, null, null, false, null, null, null, null, 134217725));
                        }
                    }
                }
                return true;
            }
            case "notifyclientneededpermissions": {
                // Each permid and permvalue pair overwrites the stored value; items with either
                // part missing or non-numeric are skipped.
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String permIdStr = (String) item.get("permid");
                    if (permIdStr != null) {
                        Integer permId = StringUtils.parseInt(permIdStr);
                        if (permId != null) {
                            String permValueStr = (String) item.get("permvalue");
                            if (permValueStr != null) {
                                Integer permValue = StringUtils.parseInt(permValueStr);
                                if (permValue != null) {
                                    permissions.put(permId, permValue);
                                }
                            }
                        }
                    }
                }
                return true;
            }
            case "notifyservergrouplist":
                parseGroupList(serverGroups, "sgid", event);
                return true;
            case "notifytalkstatuschange": {
                // The talking flag is true only when status is exactly "1". A numeric clid returns
                // true even when no client has it.
                String clidStr = (String) event.args().get("clid");
                if (clidStr != null) {
                    Integer clid = StringUtils.parseInt(clidStr);
                    if (clid != null) {
                        ClientInfo client = (ClientInfo) clients.get(clid);
                        if (client != null) {
                            clients.put(clid, ClientInfo.copy(client, 0, null, null, 0, false, null, false, false,
                                false, false, 0, false, false,
                                ObjectUtils.areEqual((String) event.args().get("status"), "1"), null, 0, 0, 0L,
                                null, null, null, false, null, null, null, null, 134201343));
                        }
                        return true;
                    }
                }
                return false;
            }
            case "notifychannelcreated": {
                // Each created channel is merged onto any existing record, or onto a default named
                // from its id. updateSiblingParent then makes the sibling that held the same slot
                // follow it.
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String cidStr = (String) item.get("cid");
                    if (cidStr != null) {
                        Integer cid = StringUtils.parseInt(cidStr);
                        if (cid != null) {
                            int channelId = cid;
                            ChannelInfo existing = (ChannelInfo) channels.get(cid);
                            if (existing == null) {
                                existing = new ChannelInfo(channelId, NameFormat.defaultName(channelId, "Channel "));
                            }
                            ChannelInfo created = parseChannel(item, existing);
                            channels.put(cid, created);
                            updateSiblingParent(created);
                        }
                    }
                }
                return true;
            }
            case "notifyclientupdated": {
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String clidStr = (String) item.get("clid");
                    if (clidStr != null) {
                        Integer clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            ClientInfo client = (ClientInfo) clients.get(clid);
                            if (client != null) {
                                clients.put(clid, parseClient(item, client));
                            }
                        }
                    }
                }
                return true;
            }
            case "notifychanneldeleted": {
                for (Object itemObj : items) {
                    String cidStr = (String) ((Map) itemObj).get("cid");
                    if (cidStr != null) {
                        Integer cid = StringUtils.parseInt(cidStr);
                        if (cid != null) {
                            ChannelInfo channel = (ChannelInfo) channels.get(cid);
                            if (channel != null) {
                                // updateSiblingOrder runs before removal so that the sibling
                                // following the deleted channel takes over its order and the chain
                                // stays unbroken.
                                updateSiblingOrder(channel);
                            }
                            channels.remove(cid);
                            // Remove channels whose parent no longer exists until none are left
                            while (true) {
                                // Each pass removes one more level of descendants. Deleting 4
                                // removes child 8 in the first pass and grandchild 12 in the
                                // second, and the third pass finds none. Parent 0 marks a
                                // top-level channel and is never treated as missing.
                                ArrayList orphans = new ArrayList();
                                for (Object value : channels.values()) {
                                    int parent = ((ChannelInfo) value).parentId;
                                    if (parent != 0 && !channels.containsKey(parent)) {
                                        orphans.add(value);
                                    }
                                }
                                if (orphans.isEmpty()) {
                                    break;
                                }
                                for (Object orphan : orphans) {
                                    channels.remove(Integer.valueOf(((ChannelInfo) orphan).id));
                                }
                            }
                        }
                    }
                }
                return true;
            }
            case "notifyserverupdated": {
                // Unlike initserver, a missing name here keeps the current server name.
                String nameValue = (String) event.args().get("virtualserver_name");
                if (nameValue != null) {
                    this.serverName = nameValue;
                }
                Map args = event.args();
                // Only keys starting with virtualserver_ are copied; properties stored earlier are
                // kept, not cleared.
                LinkedHashMap serverEntries = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) args.entrySet()) {
                    if (StringUtils.startsWith((String) entry.getKey(), "virtualserver_", false)) {
                        serverEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) serverEntries.entrySet()) {
                    serverProperties.put((String) entry.getKey(), (String) entry.getValue());
                }
                // Stores local wall-clock milliseconds whenever an uptime value arrives, pairing
                // the time with that uptime.
                if ((String) event.args().get("virtualserver_uptime") != null) {
                    serverProperties.put("received_at", String.valueOf(System.currentTimeMillis()));
                }
                return true;
            }
            case "channellist": {
                // Each channel is stored as merged, without touching any sibling's order.
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String cidStr = (String) item.get("cid");
                    if (cidStr != null) {
                        Integer cid = StringUtils.parseInt(cidStr);
                        if (cid != null) {
                            int channelId = cid;
                            ChannelInfo existing = (ChannelInfo) channels.get(cid);
                            if (existing == null) {
                                existing = new ChannelInfo(channelId, NameFormat.defaultName(channelId, "Channel "));
                            }
                            channels.put(cid, parseChannel(item, existing));
                        }
                    }
                }
                return true;
            }
            case "notifychannelmoved": {
                String cidStr = (String) event.args().get("cid");
                if (cidStr != null) {
                    Integer cid = StringUtils.parseInt(cidStr);
                    if (cid != null) {
                        ChannelInfo channel = (ChannelInfo) channels.get(cid);
                        if (channel != null) {
                            // Only parent and order come from the event, and missing or bad values
                            // keep the current ones; replaceChannel then relinks both the old and
                            // the new position.
                            String cpidStr = (String) event.args().get("cpid");
                            Integer cpid = cpidStr != null ? StringUtils.parseInt(cpidStr) : null;
                            int parentId = cpid != null ? cpid : channel.parentId;
                            String orderStr = (String) event.args().get("order");
                            Integer parsedOrder = orderStr != null ? StringUtils.parseInt(orderStr) : null;
                            int order = parsedOrder != null ? parsedOrder : channel.order;
                            replaceChannel(channel, ChannelInfo.copy(channel, parentId, order, null, null, false,
                                false, 0, 0, 0, 0, false, false, 0L, null, null, 0, 131065));
                            return true;
                        }
                    }
                }
                return false;
            }
            case "initserver": {
                // ownClientId falls back to 0 and serverName to an empty string when absent,
                // overwriting earlier values.
                String aclidStr = (String) event.args().get("aclid");
                Integer aclid = aclidStr != null ? StringUtils.parseInt(aclidStr) : null;
                this.ownClientId = aclid != null ? aclid : 0;
                String nameValue = (String) event.args().get("virtualserver_name");
                this.serverName = nameValue == null ? "" : nameValue;
                Map args = event.args();
                LinkedHashMap serverEntries = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) args.entrySet()) {
                    if (StringUtils.startsWith((String) entry.getKey(), "virtualserver_", false)) {
                        serverEntries.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) serverEntries.entrySet()) {
                    serverProperties.put((String) entry.getKey(), (String) entry.getValue());
                }
                if ((String) event.args().get("virtualserver_uptime") != null) {
                    serverProperties.put("received_at", String.valueOf(System.currentTimeMillis()));
                }
                return true;
            }
            case "servergrouplist":
                parseGroupList(serverGroups, "sgid", event);
                return true;
            case "notifyclientmoved": {
                // "ctid" is only sent once and applies to the following items as well
                int channelId = 0;
                for (Object itemObj : items) {
                    Map item = (Map) itemObj;
                    String ctidStr = (String) item.get("ctid");
                    if (ctidStr != null) {
                        Integer ctid = StringUtils.parseInt(ctidStr);
                        if (ctid != null) {
                            channelId = ctid;
                        }
                    }
                    String clidStr = (String) item.get("clid");
                    if (clidStr != null) {
                        Integer clid = StringUtils.parseInt(clidStr);
                        if (clid != null) {
                            // Only known clients are moved; if no item in the event carries ctid,
                            // the channel id written is 0.
                            ClientInfo client = (ClientInfo) clients.get(clid);
                            if (client != null) {
                                clients.put(clid, ClientInfo.copy(client, channelId, null, null, 0, false, null,
                                    false, false, false, false, 0, false, false, false, null, 0, 0, 0L, null, null,
                                    null, false, null, null, null, null, 134201341));
                            }
                        }
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Reads permissions 170 and 172, each defaulting to 0 when not received, into a GroupPowers in
     * that order.
     */
    public final GroupPowers getPermissionSummary() {
        return new GroupPowers((permissions.get(Integer.valueOf(170)) != null ?
            ((Number)permissions.get(Integer.valueOf(170))).intValue() : 0),
            (permissions.get(Integer.valueOf(172)) != null ? ((Number)permissions.get(Integer.valueOf(172))).
                intValue(): 0));
    }

    /**
     * Returns null when no client with ownClientId is stored, for example before initserver or
     * after the own client has left view.
     */
    public final ClientInfo getSelfClient() {
        return (ClientInfo) clients.get(Integer.valueOf(ownClientId));
    }

    /**
     * Inserts channel into its sibling chain. Any other channel with the same parent and the same
     * order receives channel.id in the order position, so it now follows channel. For example,
     * with A(id 1, order 0) and B(id 2, order 1), placing C(id 3) at order 0 gives A order 3, and
     * the chain reads C, A, B.
     */
    public final void updateSiblingParent(ChannelInfo channel) {
        Iterable values = channels.values();
        Collection result = new ArrayList();
        for (Object element : values) {
            ChannelInfo candidate = (ChannelInfo) element;
            if (candidate.id != channel.id && candidate.parentId == channel.parentId && candidate.order == channel.order) {
                result.add(element);
            }
        }
        Iterator iterator = ((List) result).iterator();
        while (iterator.hasNext()) {
            ChannelInfo sibling = (ChannelInfo) iterator.next();
            int countedSiblings = sibling.id;
            channels.put(Integer.valueOf(countedSiblings), ChannelInfo.copy(sibling,
                0, channel.id, null, null, false, false, 0, 0, 0,
                0, false, false, 0L, null, null,
                0, 131067));
        }
    }

    /**
     * Edits that change neither parent nor order are stored directly. Otherwise the gap at the old
     * position is closed first, then the channel is stored, then the sibling at the new slot is
     * put behind it. This order matters: if updateSiblingParent ran first, the sibling it had just
     * pointed at this channel would match order == id and be moved to the old slot.
     */
    public final void replaceChannel(ChannelInfo old, ChannelInfo updated) {
        boolean moved = old.parentId != updated.parentId;
        boolean reordered = old.order != updated.order;
        int id = updated.id;
        if (!moved && !reordered) {
            channels.put(Integer.valueOf(id), updated);
        } else {
            updateSiblingOrder(old);
            channels.put(Integer.valueOf(id), updated);
            updateSiblingParent(updated);
        }
    }

    /**
     * Removes channel from its chain. Siblings under the same parent whose order equals channel.id
     * receive channel.order and take its place. For example, with A(1, order 0), B(2, order 1) and
     * C(3, order 2), removing B gives C order 1, and the chain reads A, C.
     */
    public final void updateSiblingOrder(ChannelInfo channel) {
        Iterable values = channels.values();
        Collection result = new ArrayList();
        for (Object element : values) {
            ChannelInfo candidate = (ChannelInfo) element;
            if (candidate.id != channel.id &&
                candidate.parentId == channel.parentId &&
                candidate.order == channel.id) {
                result.add(element);
            }
        }
        Iterator iterator = ((List) result).iterator();
        while (iterator.hasNext()) {
            ChannelInfo sibling = (ChannelInfo) iterator.next();
            int siblingId = sibling.id;
            channels.put(Integer.valueOf(siblingId), ChannelInfo.copy(sibling,
                0, channel.order, null, null, false,
                false, 0, 0, 0, 0, false, false, 0L, null,
                null, 0, 131067));
        }
    }
}
