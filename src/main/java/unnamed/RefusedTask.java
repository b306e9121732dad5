package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * State changes of the stream manager and SDP rewrite steps, chosen by kind:
 * 7 a share setup was refused (the server's message becomes the error), 8 a share starts with the
 * given source, 10 watching the given client starts, 11 the watch connection is up, 12 the error was dismissed,
 * 14 and 15 the H.264 profile-level-id replacers of SdpSignaling (the original ids are kept in the
 * map by payload type).
 */
public final class RefusedTask implements ChangeListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RefusedTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 7: {
                AudioState s = (AudioState) arg;
                Object msg = ((Map) second).get("msg");
                return AudioState.copy(s, 0, null, null, null, false, null, false, false, false, false, false, false, false, false,
                    0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, msg == null ? "" : msg.toString(), false, 0x3FFFFFF & ~(1 << 24));
            }
            case 8: {
                StreamManager manager = (StreamManager) first;
                AudioState s = (AudioState) arg;
                // A new share: not live until the server confirms it, not paused, no viewers yet.
                return AudioState.copy(s, 0, null, null, null, false, (CallSource) second, false, false, false, false, false, false,
                    false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, manager.videoTrack, null, false,
                    0x3FFFFFF & ~(1 << 5 | 1 << 6 | 1 << 7 | 1 << 19 | 1 << 23 | 1 << 24));
            }
            case 10: {
                MediaItem client = (MediaItem) first;
                StreamManager manager = (StreamManager) second;
                AudioState s = (AudioState) arg;
                return AudioState.copy(s, client.id, manager.getText(R.string.watch_not_connected), null, null, false, null, false, false, false, false,
                    false, false, false, false, 0f, 0f, 0f, null, false, 0, 1, 0f, 0, null, null, false,
                    0x3FFFFFF & ~(1 | 1 << 1 | 1 << 2 | 1 << 3 | 1 << 20 | 1 << 24));
            }
            case 11: {
                StreamManager manager = (StreamManager) first;
                PendingJoin join = (PendingJoin) second;
                AudioState s = (AudioState) arg;
                return AudioState.copy(s, 0, manager.describeWatchState(join, true, s.videoTrack != null), null, null, false, null,
                    false, false, false, false, false, false, false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false,
                    0x3FFFFFF & ~(1 << 1));
            }
            case 12: {
                // The shown error was dismissed.
                return AudioState.copy((AudioState) arg, 0, null, null, null, false, null, false, false, false, false, false, false,
                    false, false, 0f, 0f, 0f, null, false, 0, 0, 0f, 0, null, null, false, 0x3FFFFFF & ~(1 << 24));
            }
            case 14: {
                // "...profile-level-id=640c" + level -> the chosen profile + level; keeps 640c + level.
                RegexMatchResult match = (RegexMatchResult) arg;
                MatchGroups groups = (MatchGroups) match.getGroups();
                String level = (String) groups.get(3);
                ((Map) first).put(groups.get(2), "640c" + level);
                return groups.get(1) + ((String) second) + level;
            }
            case 15: {
                // H.264 lines of the offer get level 1f (3.1); the original id is kept per payload type.
                RegexMatchResult match = (RegexMatchResult) arg;
                MatchGroups groups = (MatchGroups) match.getGroups();
                String payloadType = (String) groups.get(2);
                if (!((Set) first).contains(payloadType)) {
                    return match.getValue();
                }
                String profile = (String) groups.get(3);
                ((Map) second).put(payloadType, profile + groups.get(4));
                return groups.get(1) + profile + "1f";
            }
            default:
                throw new IllegalStateException("RefusedTask kind " + kind);
        }
    }
}
