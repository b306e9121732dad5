/*
 * Maps connection and chat events to sound file names, either from an INI-style sound pack config
 * or, without one, by matching the base names of the available files. parseConfig turns config
 * text into upper-cased keys mapped to normalized file names, plus an optional pack name.
 * buildEventSoundMap looks up each event's keys in that result, or looks up base names among the
 * available files when no config is given. It then lets events without a sound of their own borrow
 * one from a parent event. Config values are compared exactly against the available names, so both
 * must use the lower-case, directory-free form that normalizeFileName produces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SoundEventMapper {
    /**
     * Extensions treated as audio; audioExtensionIndex keeps its own list of the same six in the
     * same order, so the two must be changed together.
     */
    public static final Set<String> AUDIO_EXTENSIONS = SetFactory.setOf(new String[]{"wav", "ogg", "mp3", "opus", "flac", "m4a"});

    /**
     * For each event, the first list holds config keys looked up in the parsed config, in upper
     * case as parseConfig stores them. The second holds file base names used only when no config
     * is given. An event with an empty first list, such as STREAM_STARTED, can get a sound only
     * from file names, never from a config.
     */
    public static final Map<ConnectionEvent, EventPattern> EVENT_MAPPINGS = MapFactory.of(
        new KeyValue(ConnectionEvent.CONNECTED, new EventPattern(ListFactory.singleton("CONNECTION_CONNECTED"), ListFactory.singleton("connected"))),
        new KeyValue(ConnectionEvent.DISCONNECTED, new EventPattern(ListFactory.singleton("CONNECTION_DISCONNECTED"), ListFactory.singleton("disconnected"))),
        new KeyValue(ConnectionEvent.CONNECTION_LOST, new EventPattern(ListFactory.singleton("CONNECTION_LOST_CONNECTION"), ListFactory.singleton("connection_lost"))),
        new KeyValue(ConnectionEvent.KICKED, new EventPattern(ListFactory.singleton("YOU_WERE_KICKED_FROM_CHANNEL"), ListFactory.singleton("you_kicked_channel"))),
        new KeyValue(ConnectionEvent.KICKED_SERVER, new EventPattern(ListFactory.singleton("YOU_WERE_KICKED_FROM_SERVER"), ListFactory.singleton("you_kicked_server"))),
        new KeyValue(ConnectionEvent.BANNED, new EventPattern(ListFactory.singleton("YOU_WERE_BANNED"), ListFactory.singleton("you_were_banned"))),
        new KeyValue(ConnectionEvent.CHANNEL_SWITCHED, new EventPattern(ListFactory.singleton("YOU_SWITCHED_CHANNEL"), ListFactory.singleton("channel_switched"))),
        new KeyValue(ConnectionEvent.MOVED, new EventPattern(ListFactory.singleton("YOU_WERE_MOVED_TO_DIFFERENT_CHANNEL"), ListFactory.singleton("you_were_moved"))),
        new KeyValue(ConnectionEvent.SOMEONE_JOINED, new EventPattern(ListFactory.of(new String[]{"CLIENT_SWITCHED_TO_CURRENT_CHANNEL_STAYS", "CLIENT_SWITCHED_TO_CURRENT_CHANNEL_APPEARS", "CLIENT_MOVED_TO_CURRENT_CHANNEL_STAYS", "CLIENT_MOVED_TO_CURRENT_CHANNEL_APPEARS"}), ListFactory.of(new String[]{"neutral_switched_tocurrentchannel", "neutral_moved_tocurrentchannel", "client_joined"}))),
        new KeyValue(ConnectionEvent.SOMEONE_CONNECTED, new EventPattern(ListFactory.singleton("CLIENT_CONNECTION_CONNECTED_CURRENT_CHANNEL"), ListFactory.singleton("neutral_connection_connected_currentchannel"))),
        new KeyValue(ConnectionEvent.SOMEONE_LEFT, new EventPattern(ListFactory.of(new String[]{"CLIENT_SWITCHED_FROM_CURRENT_CHANNEL_STAYS", "CLIENT_SWITCHED_FROM_CURRENT_CHANNEL_DISAPPEARS", "CLIENT_MOVED_FROM_CURRENT_CHANNEL_STAYS", "CLIENT_MOVED_FROM_CURRENT_CHANNEL_DISAPPEARS"}), ListFactory.of(new String[]{"neutral_switched_awayfromcurrentchannel", "neutral_moved_awayfromcurrentchannel", "client_left"}))),
        new KeyValue(ConnectionEvent.SOMEONE_DISCONNECTED, new EventPattern(ListFactory.singleton("CLIENT_CONNECTION_DISCONNECTED_CURRENT_CHANNEL"), ListFactory.singleton("neutral_connection_disconnected_currentchannel"))),
        new KeyValue(ConnectionEvent.SOMEONE_LOST_CONNECTION, new EventPattern(ListFactory.singleton("CLIENT_CONNECTION_LOST_CONNECTION_CURRENT_CHANNEL"), ListFactory.singleton("neutral_connection_connectionlost_currentchannel"))),
        new KeyValue(ConnectionEvent.MESSAGE_IN, new EventPattern(ListFactory.of(new String[]{"CHAT_RECEIVED_MESSAGE_CLIENT", "CHAT_RECEIVED_MESSAGE_CHANNEL"}), ListFactory.of(new String[]{"chat_message_inbound", "chat_inbound"}))),
        new KeyValue(ConnectionEvent.MESSAGE_OUT, new EventPattern(ListFactory.of(new String[]{"CHAT_SENT_MESSAGE_CLIENT", "CHAT_SENT_MESSAGE_CHANNEL"}), ListFactory.of(new String[]{"chat_message_outbound", "chat_outbound"}))),
        new KeyValue(ConnectionEvent.POKE, new EventPattern(ListFactory.singleton("OTHER_RECEIVED_POKE"), ListFactory.singleton("you_were_poked"))),
        new KeyValue(ConnectionEvent.MIC_OFF, new EventPattern(ListFactory.singleton("SOUND_CAPTURE_MUTED"), ListFactory.singleton("mic_muted"))),
        new KeyValue(ConnectionEvent.MIC_ON, new EventPattern(ListFactory.singleton("SOUND_CAPTURE_UNMUTED"), ListFactory.singleton("mic_activated"))),
        new KeyValue(ConnectionEvent.SOUND_OFF, new EventPattern(ListFactory.singleton("SOUND_PLAYBACK_MUTED"), ListFactory.singleton("sound_muted"))),
        new KeyValue(ConnectionEvent.SOUND_ON, new EventPattern(ListFactory.singleton("SOUND_PLAYBACK_UNMUTED"), ListFactory.singleton("sound_resumed"))),
        new KeyValue(ConnectionEvent.STREAM_STARTED, new EventPattern(EmptyListValue.INSTANCE, ListFactory.singleton("stream_started"))),
        new KeyValue(ConnectionEvent.STREAM_STOPPED, new EventPattern(EmptyListValue.INSTANCE, ListFactory.singleton("stream_stopped"))),
        new KeyValue(ConnectionEvent.SOMEONE_KICKED_CHANNEL, new EventPattern(ListFactory.of(new String[]{"CLIENT_WAS_KICKED_FROM_CHANNEL_FROM_CURRENT_CHANNEL_STAYS", "CLIENT_WAS_KICKED_FROM_CHANNEL_FROM_CURRENT_CHANNEL_DISAPPEARS"}), ListFactory.singleton("neutral_kicked_channel_awayfromcurrentchannel"))),
        new KeyValue(ConnectionEvent.SOMEONE_KICKED_SERVER, new EventPattern(ListFactory.singleton("CLIENT_WAS_KICKED_FROM_SERVER_CURRENT_CHANNEL"), ListFactory.singleton("neutral_kicked_server_currentchannel"))),
        new KeyValue(ConnectionEvent.SOMEONE_BANNED, new EventPattern(ListFactory.singleton("CLIENT_WAS_BANNED_CURRENT_CHANNEL"), ListFactory.singleton("neutral_banned_server_currentchannel"))),
        new KeyValue(ConnectionEvent.WHISPER_RECEIVED, new EventPattern(ListFactory.singleton("SPECIAL_WHISPER_NOTIFY"), ListFactory.singleton("whisper_received"))),
        new KeyValue(ConnectionEvent.AWAY_ON, new EventPattern(ListFactory.singleton("STATUS_SET_AWAY"), ListFactory.singleton("away_activated"))),
        new KeyValue(ConnectionEvent.AWAY_OFF, new EventPattern(ListFactory.singleton("STATUS_SET_PRESENT"), ListFactory.singleton("away_deactivated"))),
        new KeyValue(ConnectionEvent.TALK_POWER_GRANTED, new EventPattern(ListFactory.singleton("YOU_WERE_GRANTED_TALK_POWER"), ListFactory.singleton("talkpower_granted"))),
        new KeyValue(ConnectionEvent.TALK_POWER_REVOKED, new EventPattern(ListFactory.singleton("YOU_WERE_REVOKED_TALK_POWER"), ListFactory.singleton("talkpower_revoked"))),
        new KeyValue(ConnectionEvent.SERVER_GROUP_ADDED, new EventPattern(ListFactory.of(new String[]{"YOU_SERVERGROUP_ADDED_BY_USER", "YOU_SERVERGROUP_ADDED_BY_SERVER"}), ListFactory.singleton("servergroup_assigned"))),
        new KeyValue(ConnectionEvent.SERVER_GROUP_REMOVED, new EventPattern(ListFactory.of(new String[]{"YOU_SERVERGROUP_REMOVED_BY_USER", "YOU_SERVERGROUP_REMOVED_BY_SERVER"}), ListFactory.singleton("servergroup_revoked"))),
        new KeyValue(ConnectionEvent.CHANNEL_GROUP_CHANGED, new EventPattern(ListFactory.of(new String[]{"YOU_CHANNELGROUP_CHANGED_BY_USER", "YOU_CHANNELGROUP_CHANGED_BY_SERVER"}), ListFactory.singleton("channelgroup_changed"))),
        new KeyValue(ConnectionEvent.PERMISSION_REFUSED, new EventPattern(ListFactory.singleton("SERVER_INSUFFICIENT_PERMISSIONS"), ListFactory.singleton("insufficient_permissions"))),
        new KeyValue(ConnectionEvent.CHANNEL_CREATED, new EventPattern(ListFactory.of(new String[]{"CHANNEL_CREATED_BY_OTHER", "CHANNEL_CREATED_BY_YOU"}), ListFactory.singleton("channel_created"))),
        new KeyValue(ConnectionEvent.CHANNEL_DELETED, new EventPattern(ListFactory.of(new String[]{"CHANNEL_DELETED_BY_OTHER", "CHANNEL_DELETED_BY_YOU", "CHANNEL_DELETED_BY_SERVER"}), ListFactory.singleton("channel_deleted"))),
        new KeyValue(ConnectionEvent.CHANNEL_EDITED, new EventPattern(ListFactory.of(new String[]{"CHANNEL_EDITED_OTHER_BY_OTHER", "CHANNEL_EDITED_OTHER_BY_YOU", "CHANNEL_EDITED_OTHER_BY_SERVER"}), ListFactory.singleton("channel_edited"))),
        new KeyValue(ConnectionEvent.YOUR_CHANNEL_EDITED, new EventPattern(ListFactory.of(new String[]{"CHANNEL_EDITED_CURRENT_BY_OTHER", "CHANNEL_EDITED_CURRENT_BY_YOU"}), ListFactory.singleton("your_channel_was_edited"))),
        new KeyValue(ConnectionEvent.CHANNEL_MOVED, new EventPattern(ListFactory.of(new String[]{"CHANNEL_MOVED_BY_OTHER", "CHANNEL_MOVED_BY_YOU"}), ListFactory.singleton("channel_moved")))
    );

    /**
     * Maps an event to the event whose sound it borrows when it has none of its own, and lookups
     * follow the chain: SOMEONE_BANNED tries SOMEONE_KICKED_SERVER, then SOMEONE_DISCONNECTED,
     * then SOMEONE_LEFT. The chains contain no cycle, which the fallback loop in
     * buildEventSoundMap relies on to stop.
     */
    public static final Map<ConnectionEvent, ConnectionEvent> PARENT_EVENT_MAPPINGS = MapFactory.of(
        new KeyValue(ConnectionEvent.KICKED_SERVER, ConnectionEvent.KICKED),
        new KeyValue(ConnectionEvent.BANNED, ConnectionEvent.KICKED_SERVER),
        new KeyValue(ConnectionEvent.SOMEONE_CONNECTED, ConnectionEvent.SOMEONE_JOINED),
        new KeyValue(ConnectionEvent.SOMEONE_DISCONNECTED, ConnectionEvent.SOMEONE_LEFT),
        new KeyValue(ConnectionEvent.SOMEONE_LOST_CONNECTION, ConnectionEvent.SOMEONE_DISCONNECTED),
        new KeyValue(ConnectionEvent.SOMEONE_KICKED_CHANNEL, ConnectionEvent.SOMEONE_LEFT),
        new KeyValue(ConnectionEvent.SOMEONE_KICKED_SERVER, ConnectionEvent.SOMEONE_DISCONNECTED),
        new KeyValue(ConnectionEvent.SOMEONE_BANNED, ConnectionEvent.SOMEONE_KICKED_SERVER),
        new KeyValue(ConnectionEvent.YOUR_CHANNEL_EDITED, ConnectionEvent.CHANNEL_EDITED)
    );

    /**
     * Captures the quoted path in a value such as play( "sounds/x.wav" ), ignoring case and
     * allowing whitespace inside the parentheses; group 1 is the path and cannot contain a double
     * quote.
     */
    public static final LogFormat PLAY_COMMAND_PATTERN = new LogFormat("play\\(\\s*\"([^\"]+)\"\\s*\\)", MatchOption.IGNORE_CASE);

    /**
     * Reduces a path to its lower-cased file name. Backslashes are turned into slashes first so
     * both separators split alike, so "Sounds\Pack\Connected.WAV" becomes "connected.wav".
     * Locale.ROOT keeps lower-casing independent of the device language.
     */
    public static String normalizeFileName(String str) {
        String slashed = str.replace('\\', '/');
        return TextHelpers.trimmed(TextHelpers.afterLast(slashed, '/', slashed)).toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Works in three passes: it picks one preferred file per base name, gives each event a direct
     * sound, then fills gaps from parent events. Names in availableNames must already be in
     * normalized form, since config values and base names are matched against them exactly.
     */
    public static HashMap<ConnectionEvent, String> buildEventSoundMap(LinkedHashSet<String> availableNames, CompressedImage config) {
        // group the available files by their name without extension
        LinkedHashMap<String, List<String>> namesByBase = new LinkedHashMap<>();
        // Example: "connected.wav" and "connected.ogg" both land under the base "connected", in
        // the order availableNames yields them.
        Iterator<String> nameIterator = availableNames.iterator();
        while (nameIterator.hasNext()) {
            String fileName = nameIterator.next();
            String baseName = TextHelpers.beforeLast(fileName, '.');
            List<String> group = namesByBase.get(baseName);
            if (group == null) {
                group = new ArrayList<>();
                namesByBase.put(baseName, group);
            }
            group.add(fileName);
        }
        // Keeps one file per base name: the first after sorting the group with the ByteSeed
        // comparator, so which extension wins is decided by that ordering.
        LinkedHashMap<String, String> preferredByBase = new LinkedHashMap<>(MapFactory.capacityFor(namesByBase.size()));
        for (Map.Entry<String, List<String>> entry : namesByBase.entrySet()) {
            preferredByBase.put(entry.getKey(), (String) ListOps.first(ListOps.sortedWith(entry.getValue(), new ByteSeed((byte) 19))));
        }
        HashMap<ConnectionEvent, String> hashMap = new HashMap<>();
        Map<ConnectionEvent, EventPattern> eventMappings = EVENT_MAPPINGS;
        Set eventsWithDefined;
        // Without a config no event counts as defined, so any event lacking a sound may fall back
        // to its parent.
        if (config == null) {
            eventsWithDefined = EmptySetValue.INSTANCE;
        } else {
            // events that the config names at all, whether or not the file exists
            LinkedHashMap<ConnectionEvent, EventPattern> definedEvents = new LinkedHashMap<>();
            for (Map.Entry<ConnectionEvent, EventPattern> entry : eventMappings.entrySet()) {
                for (String rawName : (List<String>) entry.getValue().rawNames) {
                    // A key counts even when parseConfig stored null for it because its value had
                    // no play(...) call. Such an event then gets no sound and, being listed here,
                    // no fallback either.
                    if (((HashMap) config.payload).containsKey(rawName)) {
                        definedEvents.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
            eventsWithDefined = definedEvents.keySet();
        }
        // Direct assignment. With a config, only config entries are used, and the first key whose
        // file is among availableNames wins. Without one, the first base name with a preferred
        // file wins. The two sources never mix.
        for (Map.Entry<ConnectionEvent, EventPattern> entry : eventMappings.entrySet()) {
            ConnectionEvent event = entry.getKey();
            EventPattern eventPattern = entry.getValue();
            String soundName = null;
            if (config != null) {
                for (String rawName : (List<String>) eventPattern.rawNames) {
                    String mapped = (String) ((HashMap) config.payload).get(rawName);
                    // An entry pointing at a file that is not available is skipped, so a later key
                    // of the same event can still supply its sound.
                    if (mapped != null && availableNames.contains(mapped)) {
                        soundName = mapped;
                        break;
                    }
                }
            } else {
                for (String configName : (List<String>) eventPattern.configNames) {
                    String preferred = preferredByBase.get(configName);
                    if (preferred != null) {
                        soundName = preferred;
                        break;
                    }
                }
            }
            if (soundName != null) {
                hashMap.put(event, soundName);
            }
        }
        // events without their own sound fall back along PARENT_EVENT_MAPPINGS
        HashMap<ConnectionEvent, String> map2 = new HashMap<>(hashMap);
        ConnectionEventSet entries = ConnectionEvent.entries;
        EventIterator eventIterator = new EventIterator(entries);
        while (eventIterator.hasNext()) {
            ConnectionEvent channelEvent = (ConnectionEvent) eventIterator.next();
            // Parents are read from hashMap, which holds only direct sounds, so the result does
            // not depend on the order events are visited. Example: SOMEONE_LOST_CONNECTION with no
            // sound of its own, SOMEONE_DISCONNECTED unset and SOMEONE_LEFT set to "left.wav"
            // walks two steps and gets "left.wav".
            if (!map2.containsKey(channelEvent) && !eventsWithDefined.contains(channelEvent)) {
                ConnectionEvent parentEvent = PARENT_EVENT_MAPPINGS.get(channelEvent);
                // The loop ends at the first ancestor with a direct sound, or at an event with no
                // parent; a cycle in PARENT_EVENT_MAPPINGS would keep it running forever.
                while (parentEvent != null) {
                    if (!hashMap.containsKey(parentEvent)) {
                        parentEvent = PARENT_EVENT_MAPPINGS.get(parentEvent);
                        continue;
                    }
                    String parentSound = hashMap.get(parentEvent);
                    if (parentSound != null) {
                        map2.put(channelEvent, parentSound);
                    }
                    break;
                }
            }
        }
        return map2;
    }

    /**
     * Reads an INI-style sound pack: blank lines and lines starting with ';' or '#' are skipped,
     * "[section]" lines switch the current section, and other lines are split at '='. Returns the
     * [info] name and a map from upper-cased keys to normalized file names.
     */
    public static CompressedImage parseConfig(String content) {
        HashMap<String, String> hashMap = new HashMap<>();
        LineCursor lineSequence = new LineCursor(content);
        // Lines before any section header belong to the empty section and are read as sound
        // entries, like those of any section other than info.
        String section = "";
        String name = null;
        while (lineSequence.hasNext()) {
            String trim = TextHelpers.trimmed((String) lineSequence.next()).toString();
            if (trim.length() != 0 && !TextMatching.startsWith(trim, ";", false) && !TextMatching.startsWith(trim, "#", false)) {
                if (TextMatching.startsWith(trim, "[", false) && TextMatching.endsWith(trim, "]", false)) {
                    // Section names are trimmed and lower-cased, so "[ Info ]" selects the info
                    // section.
                    section = TextHelpers.trimmed(trim.substring(1, trim.length() - 1)).toString().toLowerCase(Locale.ROOT);
                } else {
                    int indexOf = TextHelpers.indexOf(trim, '=', 0, 6);
                    // Requires at least one character before '='; a line with a leading '=' is
                    // dropped.
                    if (indexOf > 0) {
                        String key = TextHelpers.trimmed(trim.substring(0, indexOf)).toString();
                        String value = TextHelpers.trimmed(trim.substring(indexOf + 1)).toString();
                        if (section.equals("info")) {
                            if (TextMatching.equalsText(key, "name")) {
                                // Surrounding double quotes are stripped, so name = "My Pack"
                                // yields My Pack; other keys in the info section are ignored.
                                name = TextHelpers.trimChar(value, '"');
                                // a blank name counts as no name
                                if (TextHelpers.isBlank(name)) {
                                    name = null;
                                }
                            }
                        } else {
                            PatternMatch match = LogFormat.firstMatch(PLAY_COMMAND_PATTERN, value);
                            String playedPath;
                            String soundPath;
                            if (match != null && (playedPath = (String) ((List) match.groupValues()).get(1)) != null) {
                                // Example: connected = play("sound/${clientType}/Connected.wav")
                                // becomes "sound/neutral/Connected.wav" here, then "connected.wav"
                                // after normalizing, stored under "CONNECTED".
                                soundPath = TextMatching.replace(playedPath, "${clientType}", "neutral", true);
                            } else {
                                soundPath = null;
                            }
                            // Keys are upper-cased to match the first lists in EVENT_MAPPINGS; a
                            // repeated key keeps the value from its last line.
                            String upperCase = key.toUpperCase(Locale.ROOT);
                            // A value without a play(...) call still records the key, with null,
                            // which later marks the event as defined but silent.
                            hashMap.put(upperCase, soundPath != null ? normalizeFileName(soundPath) : null);
                        }
                    }
                }
            }
        }
        return new CompressedImage(name, hashMap, (byte) 5);
    }

    /**
     * Gives the position of the text after the last '.' in the list wav, ogg, mp3, opus, flac,
     * m4a, or -1 if absent. The comparison is exact, so "a.flac" gives 4 but "a.WAV" gives -1.
     */
    public static int audioExtensionIndex(String str) {
        return ListFactory.of(new String[]{"wav", "ogg", "mp3", "opus", "flac", "m4a"}).indexOf(TextHelpers.afterLast(str, '.', str));
    }
}
