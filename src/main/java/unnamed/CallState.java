package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of the connection and call, published through ClientController.state.
 * Fields are numbered by their bit in the copy masks (see /work/brief/design/state.md). A set bit
 * keeps the old value; a clear bit takes the argument. serverAddress (2), neededLevel (40) and
 * identityName (41) have no copy argument: they are set by the constructor, and a clear bit
 * resets them to their default.
 */
public final class CallState {
    public final ConnectionStatus status;           // 0
    public final String error;                      // 1
    public final String serverAddress;              // 2
    public final String serverName;                 // 3
    public final List channels;                     // 4 channel tree (ChannelNode)
    public final int ownClientId;                   // 5
    public final int ownChannelId;                  // 6
    public final Set silencedIds;                   // 7
    public final boolean micMuted;                  // 8
    public final boolean soundMuted;                // 9
    public final Map chatHistory;                   // 10
    public final List chatTitles;                   // 11
    public final Set unreadChats;                   // 12
    public final List pokes;                        // 13
    public final Map serverVariables;               // 14
    public final int channelCount;                  // 15
    public final int clientCount;                   // 16
    public final Map volumes;                       // 17
    public final VoiceSettings settings;            // 18
    public final boolean micPermission;             // 19
    public final boolean pushToTalkActive;          // 20
    public final VisibleClients visibleClients;     // 21
    public final boolean audioPaused;               // 22
    public final Map clientIcons;                   // 23
    public final List groupChoices;                 // 24
    public final List channelGroups;                // 25
    public final GroupPowers powers;                // 26
    public final PermissionsListener flags;         // 27
    public final long iconId;                       // 28
    public final boolean busy;                      // 29
    public final Parameter inputState;              // 30 progress of a group/list operation
    public final boolean reconnecting;              // 31
    public final int passwordChannelId;             // 32 channel whose password is asked for
    public final boolean savePassword;              // 33
    public final String avatarStatus;               // 34
    public final int reconnectAttempt;              // 35
    public final AudioState audio;                  // 36
    public final Map streams;                       // 37 client id -> stream id
    public final boolean restoring;                 // 38
    public final String nicknameHint;               // 39
    public final int neededLevel;                   // 40 security level the server asked for
    public final String identityName;               // 41
    public final UploadProgress upload;             // 42
    public final String message;                    // 43

    // Other names the callers use for the same fields.
    public final String address, currentServer, expectedName, identity;
    public final List tree, members, participants, chatEntries, entries;
    public final int channelId, currentChannelId, selectedId;
    public final Set excludedIds, openChats;
    public final boolean inputMuted, outputMuted, pttPressed, audioReady, away;
    public final String awayMessage;
    public final Map entriesByKey, labels;
    public final VoiceSettings voiceSettings, sounds;
    public final AudioState streamShare, pipMode, pipState;
    /** The voice session of the connection this snapshot belongs to (active is null while there is none). */
    public final Session session;

    public static final class Session {
        public final VoiceSession active;

        Session(VoiceSession active) {
            this.active = active;
        }
    }

    private static final int FIELDS = 44;
    // copy argument index -> field bit
    private static final int[] ARG_BIT = {0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
            22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 42, 43};

    private static Object[] defaults() {
        Object[] v = new Object[FIELDS];
        v[0] = ConnectionStatus.IDLE; v[1] = null; v[2] = ""; v[3] = ""; v[4] = EmptyItems.INSTANCE;
        v[5] = 0; v[6] = 0; v[7] = Collections.emptySet(); v[8] = false; v[9] = false;
        v[10] = Collections.emptyMap(); v[11] = EmptyItems.INSTANCE; v[12] = Collections.emptySet();
        v[13] = EmptyItems.INSTANCE; v[14] = Collections.emptyMap(); v[15] = 0; v[16] = 0;
        v[17] = Collections.emptyMap(); v[18] = SettingsStore.DEFAULTS; v[19] = false; v[20] = false;
        v[21] = new VisibleClients(); v[22] = false; v[23] = Collections.emptyMap(); v[24] = EmptyItems.INSTANCE;
        v[25] = EmptyItems.INSTANCE; v[26] = new GroupPowers(0, 0);
        v[27] = new PermissionsListener(false, false, false, false, false, false); v[28] = 0L; v[29] = false;
        v[30] = null; v[31] = false; v[32] = 0; v[33] = false; v[34] = null; v[35] = 0; v[36] = new AudioState();
        v[37] = Collections.emptyMap(); v[38] = false; v[39] = null; v[40] = 0; v[41] = ""; v[42] = null; v[43] = null;
        return v;
    }

    private static boolean given(int bit, int mask1, int mask2) {
        return bit < 32 ? ((mask1 >>> bit) & 1) == 0 : ((mask2 >>> (bit - 32)) & 1) == 0;
    }

    /**
     * The reset constructor: status, error, address, mute flags, chats, volumes, settings, mic
     * permission, reconnect attempt, restoring, nickname hint, needed level and identity name;
     * everything else starts at its default. A set mask bit leaves the default.
     */
    public CallState(ConnectionStatus status, String error, String serverAddress, boolean micMuted, boolean soundMuted,
            Map chatHistory, List chatTitles, List pokes, Map volumes, VoiceSettings settings, boolean micPermission,
            int reconnectAttempt, boolean restoring, String nicknameHint, int neededLevel, String identityName,
            int mask1, int mask2) {
        this(pick(new Object[]{status, error, serverAddress, micMuted, soundMuted, chatHistory, chatTitles, pokes, volumes,
                settings, micPermission, reconnectAttempt, restoring, nicknameHint, neededLevel, identityName},
                new int[]{0, 1, 2, 8, 9, 10, 11, 13, 17, 18, 19, 35, 38, 39, 40, 41}, defaults(), mask1, mask2));
    }

    private static Object[] pick(Object[] args, int[] bits, Object[] v, int mask1, int mask2) {
        for (int i = 0; i < args.length; i++) {
            if (given(bits[i], mask1, mask2)) {
                v[bits[i]] = args[i];
            }
        }
        return v;
    }

    private CallState(Object[] v) {
        status = (ConnectionStatus) v[0];
        error = (String) v[1];
        serverAddress = (String) v[2];
        serverName = (String) v[3];
        channels = (List) v[4];
        ownClientId = (Integer) v[5];
        ownChannelId = (Integer) v[6];
        silencedIds = (Set) v[7];
        micMuted = (Boolean) v[8];
        soundMuted = (Boolean) v[9];
        chatHistory = (Map) v[10];
        chatTitles = (List) v[11];
        unreadChats = (Set) v[12];
        pokes = (List) v[13];
        serverVariables = (Map) v[14];
        channelCount = (Integer) v[15];
        clientCount = (Integer) v[16];
        volumes = (Map) v[17];
        settings = (VoiceSettings) v[18];
        micPermission = (Boolean) v[19];
        pushToTalkActive = (Boolean) v[20];
        visibleClients = (VisibleClients) v[21];
        audioPaused = (Boolean) v[22];
        clientIcons = (Map) v[23];
        groupChoices = (List) v[24];
        channelGroups = (List) v[25];
        powers = (GroupPowers) v[26];
        flags = (PermissionsListener) v[27];
        iconId = (Long) v[28];
        busy = (Boolean) v[29];
        inputState = (Parameter) v[30];
        reconnecting = (Boolean) v[31];
        passwordChannelId = (Integer) v[32];
        savePassword = (Boolean) v[33];
        avatarStatus = (String) v[34];
        reconnectAttempt = (Integer) v[35];
        audio = (AudioState) v[36];
        streams = (Map) v[37];
        restoring = (Boolean) v[38];
        nicknameHint = (String) v[39];
        neededLevel = (Integer) v[40];
        identityName = (String) v[41];
        upload = (UploadProgress) v[42];
        message = (String) v[43];

        address = currentServer = serverAddress;
        expectedName = serverName;
        identity = identityName;
        tree = channels;
        members = participants = chatEntries = chatTitles;
        entries = pokes;
        channelId = currentChannelId = ownChannelId;
        selectedId = ownClientId;
        excludedIds = silencedIds;
        openChats = unreadChats;
        inputMuted = micMuted;
        outputMuted = soundMuted;
        pttPressed = pushToTalkActive;
        audioReady = micPermission;
        MediaItem own = findClient(ownClientId);
        away = own instanceof ClientInfo && ((ClientInfo) own).away;
        awayMessage = own instanceof ClientInfo ? ((ClientInfo) own).awayMessage : "";
        entriesByKey = chatHistory;
        labels = streams;
        voiceSettings = sounds = settings;
        streamShare = pipMode = pipState = audio;
        session = new Session(ClientController.voiceSession);
    }

    private Object[] values() {
        return new Object[]{status, error, serverAddress, serverName, channels, ownClientId, ownChannelId, silencedIds,
                micMuted, soundMuted, chatHistory, chatTitles, unreadChats, pokes, serverVariables, channelCount, clientCount,
                volumes, settings, micPermission, pushToTalkActive, visibleClients, audioPaused, clientIcons, groupChoices,
                channelGroups, powers, flags, iconId, busy, inputState, reconnecting, passwordChannelId, savePassword,
                avatarStatus, reconnectAttempt, audio, streams, restoring, nicknameHint, neededLevel, identityName, upload,
                message};
    }

    public static CallState copy(CallState s, ConnectionStatus status, String error, String serverName, List channels,
            int ownClientId, int ownChannelId, Set silencedIds, boolean micMuted, boolean soundMuted, Map chatHistory,
            List chatTitles, Set unreadChats, List pokes, Map serverVariables, int channelCount, int clientCount, Map volumes,
            VoiceSettings settings, boolean micPermission, boolean pushToTalkActive, VisibleClients visibleClients,
            boolean audioPaused, Map clientIcons, List groupChoices, List channelGroups, GroupPowers powers,
            PermissionsListener flags, long iconId, boolean busy, Parameter inputState, boolean reconnecting,
            int passwordChannelId, boolean savePassword, String avatarStatus, int reconnectAttempt, AudioState audio,
            Map streams, boolean restoring, String nicknameHint, UploadProgress upload, String message, int mask1, int mask2) {
        Object[] args = {status, error, serverName, channels, ownClientId, ownChannelId, silencedIds, micMuted, soundMuted,
                chatHistory, chatTitles, unreadChats, pokes, serverVariables, channelCount, clientCount, volumes, settings,
                micPermission, pushToTalkActive, visibleClients, audioPaused, clientIcons, groupChoices, channelGroups, powers,
                flags, iconId, busy, inputState, reconnecting, passwordChannelId, savePassword, avatarStatus, reconnectAttempt,
                audio, streams, restoring, nicknameHint, upload, message};
        Object[] v = s.values();
        for (int i = 0; i < args.length; i++) {
            if (given(ARG_BIT[i], mask1, mask2)) {
                v[ARG_BIT[i]] = args[i];
            }
        }
        // The fields without an argument return to their default when their bit is clear.
        Object[] d = null;
        for (int bit : new int[]{2, 40, 41}) {
            if (given(bit, mask1, mask2)) {
                if (d == null) {
                    d = defaults();
                }
                v[bit] = d[bit];
            }
        }
        return new CallState(v);
    }

    /** The client with this id anywhere in the channel tree, or null. */
    public final MediaItem findClient(int clientId) {
        return findClient(channels, clientId, 0);
    }

    private static MediaItem findClient(List nodes, int clientId, int depth) {
        if (nodes == null || depth > 64) {
            return null;
        }
        for (Object o : nodes) {
            ChannelNode node = (ChannelNode) o;
            for (Object c : node.clients) {
                if (((MediaItem) c).clientId == clientId) {
                    return (MediaItem) c;
                }
            }
            MediaItem found = findClient(node.children, clientId, depth + 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The client whose stream is watched; same lookup as findClient. */
    public final MediaItem findMedia(int clientId) {
        return findClient(clientId);
    }

    /** The client with this id (its name titles the own camera share), or null. */
    public final MediaItem findEntry(int id) {
        return findClient(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallState && java.util.Arrays.equals(values(), ((CallState) o).values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "CallState(status=" + status + ", server=" + serverAddress + ", error=" + error + ")";
    }
}
