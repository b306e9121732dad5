/*
 * Builds text commands for a stream signaling channel and rewrites SDP text with regular
 * expressions. The build methods gather named Parameter values and pass them to CommandCodec.build
 * under a command name, and ICE candidates go through buildStreamSignaling, which wraps a cmd/args
 * pair as a JSON string. Some SDP methods replace matched lines in place with a copy-and-splice
 * loop. Others split the text into lines, filter them and join them with the input's own line
 * separator. The two H264 profile rewrites return a Relabel pairing the new text with a map handed
 * to their replacer, and replaceProfileLevelIds substitutes values from a payload-type map into
 * fmtp lines.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SdpSignaling {
    public static final List defaultStunServers = ArrayUtils.listOf(new String[]{"stun:turn.voicechat.example:3478", "stun:turn2.voicechat.example:3478"});
    /**
     * Pattern with the MULTILINE option whose group 1 is the third space-separated field of an o=
     * line; read by rewriteOriginSessionId.
     */
    public static final ImageTools originSessionPattern = new ImageTools("^o=\\S+ \\S+ (\\d+) ", RegexOption.MULTILINE);

    /**
     * Builds a respondjoinstreamrequest command with a fixed decision of 1 and an empty msg; id
     * and offer must be non-null.
     */
    public static String buildRespondJoinStreamRequest(String id, int clid, String offer, String returnCode) {
        // getClass() is called only to throw NullPointerException early on a null argument.
        id.getClass();
        offer.getClass();
        Map commands = CommandCodec.table;
        Parameter[] params = new Parameter[6];
        params[0] = new Parameter("id", id);
        params[1] = new Parameter("clid", Integer.valueOf(clid));
        params[2] = new Parameter("msg", "");
        params[3] = new Parameter("offer", offer);
        params[4] = new Parameter("decision", 1);
        params[5] = new Parameter("return_code", returnCode);
        return CommandCodec.build("respondjoinstreamrequest", params);
    }

    // Lower-cases the transport token (UDP/TCP) of the candidate line before sending it.
    public static String buildIceCandidateSignaling(String id, int clid, String candidate, String mid, Integer mLine, String returnCode) {
        id.getClass();
        candidate.getClass();
        // Anchored with ^ and compiled without MULTILINE, so only a transport token at the very
        // start of the candidate changes, e.g. "candidate:1 1 UDP 2122 ..." becomes "candidate:1 1
        // udp 2122 ...".
        Pattern pattern = Pattern.compile("^(candidate:\\S+ \\d+ )(UDP|TCP)( )");
        pattern.getClass();
        Matcher matcher = pattern.matcher(candidate);
        matcher.getClass();
        RegexMatchResult match = MathUtil.findMatch(matcher, 0, candidate);
        String sdpValue;
        if (match != null) {
            int length = candidate.length();
            StringBuilder builder = new StringBuilder(length);
            int i = 0;
            while (true) {
                // Splice loop: copy the text before each match, then the rebuilt groups 1 to 3
                // with group 2 lower-cased, then resume after the match.
                builder.append(candidate, i, match.getRange().start);
                builder.append((CharSequence) (((MatchGroups) match.getGroups()).get(1) + ((String) ((MatchGroups) match.getGroups()).get(2)).toLowerCase(Locale.ROOT) + ((MatchGroups) match.getGroups()).get(3)));
                i = match.getRange().end + 1;
                match = match.next();
                // Once the copy position reaches the end, the tail append is skipped; otherwise
                // the rest after the last match is copied.
                if (i < length) {
                    if (match != null) {
                        continue;
                    }
                    builder.append(candidate, i, length);
                }
                sdpValue = builder.toString();
                break;
            }
        } else {
            sdpValue = candidate.toString();
        }
        Parameter sdpParam = new Parameter("sdp", sdpValue);
        // A null mid is sent as "0"; mLine is passed through as given, null included.
        String midValue = mid == null ? "0" : mid;
        return buildStreamSignaling(id, clid, "iceCandidate", Maps.mapOf(sdpParam, new Parameter("mid", midValue), new Parameter("mLine", mLine)), returnCode);
    }

    // True when every m= section contains an "a=inactive" line.
    public static boolean isAllMediaSectionsInactive(String sdp) {
        sdp.getClass();
        // The lookahead splits just before each line starting with m= and keeps m= in its section,
        // so text before the first m= line forms the first part.
        Pattern pattern = Pattern.compile("\\r?\\n(?=m=)");
        pattern.getClass();
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(sdp);
        List sections;
        // With no m= line at all there is a single part, the whole text.
        if (!matcher.find()) {
            sections = ArrayUtils.listOfSingle(sdp.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int i = 0;
            do {
                parts.add(sdp.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            parts.add(sdp.subSequence(i, sdp.length()).toString());
            sections = parts;
        }
        List mediaSections = CollectionUtils.filterLinesFrom(sections, 1);
        // An empty section list gives false, since there is nothing to be inactive.
        if (mediaSections.isEmpty()) {
            return false;
        }
        if (!mediaSections.isEmpty()) {
            Iterator sectionIterator = mediaSections.iterator();
            nextSection: while (sectionIterator.hasNext()) {
                List lines = StringUtils.splitLines((String) sectionIterator.next());
                if (lines.isEmpty()) {
                    return false;
                }
                Iterator lineIterator = lines.iterator();
                while (lineIterator.hasNext()) {
                    // A line counts only if it trims to exactly a=inactive; the first such line
                    // settles the section and moves on to the next.
                    if (Checks.areEqual(StringUtils.trim((String) lineIterator.next()).toString(), "a=inactive")) {
                        continue nextSection;
                    }
                }
                // A section with no such line makes the whole answer false at once; e.g. an
                // inactive audio section followed by a sendrecv video section gives false.
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a joinstreamrequest command with an empty msg and is_remove fixed at 0.
     */
    public static String buildJoinStreamRequest(int clid, String id, String returnCode) {
        id.getClass();
        Map commands = CommandCodec.table;
        Parameter[] params = new Parameter[5];
        params[0] = new Parameter("id", id);
        params[1] = new Parameter("clid", Integer.valueOf(clid));
        params[2] = new Parameter("msg", "");
        params[3] = new Parameter("is_remove", 0);
        params[4] = new Parameter("return_code", returnCode);
        return CommandCodec.build("joinstreamrequest", params);
    }

    /**
     * Tries the codecs in the order AV1, VP9, VP8. A codec is tested against the SDP only if some
     * entry of codecNames passes IntParser.containsCodec for it, and the first codec with a
     * matching rtpmap line gives true.
     */
    public static boolean hasSupportedVideoCodec(String sdp, List codecNames) {
        sdp.getClass();
        List codecs = ArrayUtils.listOf(new String[]{"AV1", "VP9", "VP8"});
        if (codecs.isEmpty()) {
            return false;
        }
        for (String codec : (List<String>) codecs) {
            if (!codecNames.isEmpty()) {
                int size = codecNames.size();
                int i = 0;
                while (i < size) {
                    Object name = codecNames.get(i);
                    i++;
                    if (IntParser.containsCodec((String) name, codec)) {
                        // Builds a pattern such as ^a=rtpmap:\d+ VP9/ and compiles it with the
                        // MULTILINE and IGNORE_CASE option bits.
                        String rtpmapRegex = Ops.concat3("^a=rtpmap:\\d+ ", codec, "/");
                        int flags = 0;
                        for (RegexOption option : (Set<RegexOption>) ByteUtil.setOf(new RegexOption[]{RegexOption.MULTILINE, RegexOption.IGNORE_CASE})) {
                            flags |= option.value;
                        }
                        Pattern pattern = Pattern.compile(rtpmapRegex, AppHelpers.withFlagBit(flags));
                        pattern.getClass();
                        if (pattern.matcher(sdp).find()) {
                            return true;
                        }
                        // The first name that selects this codec has already caused the one SDP
                        // test, so the remaining names are skipped.
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the SDP untouched with an empty map when profileId is null or skipRewrite is set;
     * otherwise each qualifying fmtp line is rewritten through the replacer.
     */
    public static Relabel rewriteH264ProfileLevel(String sdp, String profileId, boolean skipRewrite) {
        sdp.getClass();
        if (profileId == null || skipRewrite) {
            return new Relabel(sdp, EmptyValues.INSTANCE);
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int flags = 0;
        for (RegexOption option : (Set<RegexOption>) ByteUtil.setOf(new RegexOption[]{RegexOption.MULTILINE, RegexOption.IGNORE_CASE})) {
            flags |= option.value;
        }
        // Group 1 is everything up to profile-level-id=, group 2 the payload type and group 3 the
        // two hex digits after the literal 640c prefix; only lines with that prefix match.
        Pattern pattern = Pattern.compile("^(a=fmtp:(\\d+) .*profile-level-id=)640c([0-9a-f]{2})", AppHelpers.withFlagBit(flags));
        pattern.getClass();
        // The replacer is given map and profileId, and the same map is returned in the Relabel
        // beside the rewritten text.
        ChangeListener replacer = new RefusedTask(map, profileId, (byte) 14);
        Matcher matcher = pattern.matcher(sdp);
        matcher.getClass();
        RegexMatchResult match = MathUtil.findMatch(matcher, 0, sdp);
        String result;
        if (match != null) {
            int length = sdp.length();
            StringBuilder builder = new StringBuilder(length);
            int i = 0;
            while (true) {
                builder.append(sdp, i, match.getRange().start);
                builder.append((CharSequence) replacer.apply(match));
                i = match.getRange().end + 1;
                match = match.next();
                if (i < length) {
                    if (match != null) {
                        continue;
                    }
                    builder.append(sdp, i, length);
                }
                result = builder.toString();
                break;
            }
        } else {
            result = sdp.toString();
        }
        return new Relabel(result, map);
    }

    /**
     * Collects the H264 payload types, then rewrites every fmtp line with a six-hex-digit
     * profile-level-id. A replacer that is given those types and a fresh map does the rewriting,
     * and the method returns the new text with that map.
     */
    public static Relabel normalizeH264ProfileLevel(String sdp) {
        RegexOption multiline;
        RegexOption ignoreCase;
        RegexMatchSequence matches = ImageTools.findAll(new ImageTools("^a=rtpmap:(\\d+) H264/", ByteUtil.setOf(new RegexOption[]{multiline = RegexOption.MULTILINE, ignoreCase = RegexOption.IGNORE_CASE})), sdp);
        Iterator iterator = new MatchIterator(matches);
        Set payloadTypes;
        // Payload-type set: empty with no H264 rtpmap lines, a singleton for one, else a
        // LinkedHashSet keeping first-seen order without repeats; e.g. rtpmap lines for 102, 127
        // and 102 give {102, 127}.
        if (!iterator.hasNext()) {
            payloadTypes = EmptySets.INSTANCE;
        } else {
            String first = (String) ((MatchGroups) ((RegexMatchResult) iterator.next()).getGroups()).get(1);
            if (!iterator.hasNext()) {
                payloadTypes = Checks2.singletonSet(first);
            } else {
                AbstractCollection collection = new LinkedHashSet<>();
                collection.add(first);
                while (iterator.hasNext()) {
                    collection.add((String) ((MatchGroups) ((RegexMatchResult) iterator.next()).getGroups()).get(1));
                }
                payloadTypes = (Set) collection;
            }
        }
        LinkedHashMap map = new LinkedHashMap<>();
        int flags = 0;
        for (RegexOption option : (Set<RegexOption>) ByteUtil.setOf(new RegexOption[]{multiline, ignoreCase})) {
            flags |= option.value;
        }
        // Splits the id into group 3, its first four hex digits, and group 4, the last two, with
        // group 2 the payload type.
        Pattern pattern = Pattern.compile("^(a=fmtp:(\\d+) .*profile-level-id=)([0-9a-f]{4})([0-9a-f]{2})", AppHelpers.withFlagBit(flags));
        pattern.getClass();
        ChangeListener replacer = new RefusedTask(payloadTypes, map, (byte) 15);
        Matcher matcher = pattern.matcher(sdp);
        matcher.getClass();
        RegexMatchResult match = MathUtil.findMatch(matcher, 0, sdp);
        String result;
        if (match != null) {
            int length = sdp.length();
            StringBuilder builder = new StringBuilder(length);
            int i = 0;
            while (true) {
                builder.append(sdp, i, match.getRange().start);
                builder.append((CharSequence) replacer.apply(match));
                i = match.getRange().end + 1;
                match = match.next();
                if (i < length) {
                    if (match != null) {
                        continue;
                    }
                    builder.append(sdp, i, length);
                }
                result = builder.toString();
                break;
            }
        } else {
            result = sdp.toString();
        }
        return new Relabel(result, map);
    }

    /**
     * For each fmtp line with a six-hex-digit profile-level-id, looks up its payload type in map
     * and swaps in the mapped value; lines whose type is absent are copied unchanged.
     */
    public static String replaceProfileLevelIds(String sdp, Map map) {
        int flags = 0;
        for (RegexOption option : (Set<RegexOption>) ByteUtil.setOf(new RegexOption[]{RegexOption.MULTILINE, RegexOption.IGNORE_CASE})) {
            flags |= option.value;
        }
        Pattern pattern = Pattern.compile("^(a=fmtp:(\\d+) .*profile-level-id=)([0-9a-f]{6})", AppHelpers.withFlagBit(flags));
        pattern.getClass();
        Matcher matcher = pattern.matcher(sdp);
        matcher.getClass();
        RegexMatchResult match = MathUtil.findMatch(matcher, 0, sdp);
        if (match == null) {
            return sdp.toString();
        }
        int length = sdp.length();
        StringBuilder builder = new StringBuilder(length);
        int i = 0;
        while (true) {
            builder.append(sdp, i, match.getRange().start);
            String replacement = (String) map.get(((MatchGroups) match.getGroups()).get(2));
            // Only the six digits are replaced and anything after them stays; e.g. map {"96" →
            // "111111"} turns "a=fmtp:96 profile-level-id=aaaaaa" into "a=fmtp:96
            // profile-level-id=111111".
            builder.append(replacement != null ? (CharSequence) (((MatchGroups) match.getGroups()).get(1) + replacement) : (CharSequence) match.getValue());
            i = match.getRange().end + 1;
            match = match.next();
            if (i < length) {
                if (match != null) {
                    continue;
                }
                builder.append(sdp, i, length);
            }
            return builder.toString();
        }
    }

    /**
     * Builds a setupstream command; type comes from source.code.
     */
    public static String buildSetupStream(String name, CallSource source, int bitrate, boolean withAudio, String returnCode) {
        Map commands = CommandCodec.table;
        Pattern pattern = Pattern.compile("[\r\n]+");
        pattern.getClass();
        // Runs of CR and LF become one space so the name stays on a single line; e.g.
        // "My\r\nScreen " then trims to "My Screen".
        String singleLine = pattern.matcher(name).replaceAll(" ");
        singleLine.getClass();
        String trimmed = StringUtils.truncate(64, StringUtils.trim(singleLine).toString());
        // A name that is empty after trimming falls back to "Screen".
        if (trimmed.length() == 0) {
            trimmed = "Screen";
        }
        Parameter[] params = new Parameter[8];
        params[0] = new Parameter("name", trimmed);
        params[1] = new Parameter("type", Integer.valueOf((int) source.code));
        // Bitrate goes through MathUtil.clamp with bounds 500 and 10000 before sending;
        // accessibility, mode and viewer_limit are fixed.
        params[2] = new Parameter("bitrate", Integer.valueOf(MathUtil.clamp(bitrate, 500, 10000)));
        params[3] = new Parameter("accessibility", 1);
        params[4] = new Parameter("mode", 1);
        params[5] = new Parameter("viewer_limit", 0);
        params[6] = new Parameter("audio", Integer.valueOf(withAudio ? 1 : 0));
        params[7] = new Parameter("return_code", returnCode);
        return CommandCodec.build("setupstream", params);
    }

    /**
     * Serializes a {cmd, args} map as JSON into the json parameter of a streamsignaling command;
     * buildIceCandidateSignaling sends its candidate through here.
     */
    public static String buildStreamSignaling(String id, int clid, String cmd, Map args, String returnCode) {
        id.getClass();
        Map commands = CommandCodec.table;
        Parameter[] params = new Parameter[4];
        params[0] = new Parameter("id", id);
        params[1] = new Parameter("clid", Integer.valueOf(clid));
        Map payload = Maps.mapOf(new Parameter("cmd", cmd), new Parameter("args", args));
        StringBuilder builder = new StringBuilder();
        Checks2.writeJson(builder, payload);
        String json = builder.toString();
        params[2] = new Parameter("json", json);
        params[3] = new Parameter("return_code", returnCode);
        return CommandCodec.build("streamsignaling", params);
    }

    /**
     * A stopstream command carrying the id and an empty reason.
     */
    public static String buildStopStream(String id) {
        id.getClass();
        return CommandCodec.build("stopstream", new Parameter("id", id), new Parameter("reason", ""));
    }

    // Copies the session id of the o= line in source into the o= line of sdp.
    public static String rewriteOriginSessionId(String sdp, String source) {
        sdp.getClass();
        source.getClass();
        // The match that ImageTools.find returns from source supplies the value; no match leaves
        // sdp unchanged.
        RegexMatchResult match = ImageTools.find(originSessionPattern, source);
        if (match != null) {
            String sessionId = (String) ((MatchGroups) match.getGroups()).get(1);
            if (sessionId != null) {
                Pattern pattern = Pattern.compile("^(o=\\S+ \\S+ )\\d+ ", AppHelpers.withFlagBit(8));
                pattern.getClass();
                // $1 keeps the o= line's first two fields, and the copied value is all digits, so
                // replaceFirst finds no special characters in it and rewrites at most one match.
                // E.g. source "o=- 111 2 IN IP4 ..." and sdp "o=- 999 5 IN IP4 ..." give "o=- 999
                // 2 IN IP4 ...".
                String replacement = Ops.concat3("$1", sessionId, " ");
                String rewritten = pattern.matcher(sdp).replaceFirst(replacement);
                rewritten.getClass();
                return rewritten;
            }
        }
        return sdp;
    }

    /**
     * Collects the H264 payload types as normalizeH264ProfileLevel does, then hands every fmtp
     * line to PayloadTypeFilter, whose output replaces the line.
     */
    public static String rewriteFmtpLines(String sdp) {
        sdp.getClass();
        RegexOption multiline;
        RegexOption ignoreCase;
        RegexMatchSequence matches = ImageTools.findAll(new ImageTools("^a=rtpmap:(\\d+) H264/", ByteUtil.setOf(new RegexOption[]{multiline = RegexOption.MULTILINE, ignoreCase = RegexOption.IGNORE_CASE})), sdp);
        Iterator iterator = new MatchIterator(matches);
        Set payloadTypes;
        if (!iterator.hasNext()) {
            payloadTypes = EmptySets.INSTANCE;
        } else {
            String first = (String) ((MatchGroups) ((RegexMatchResult) iterator.next()).getGroups()).get(1);
            if (!iterator.hasNext()) {
                payloadTypes = Checks2.singletonSet(first);
            } else {
                AbstractCollection collection = new LinkedHashSet<>();
                collection.add(first);
                while (iterator.hasNext()) {
                    collection.add((String) ((MatchGroups) ((RegexMatchResult) iterator.next()).getGroups()).get(1));
                }
                payloadTypes = (Set) collection;
            }
        }
        int flags = 0;
        for (RegexOption option : (Set<RegexOption>) ByteUtil.setOf(new RegexOption[]{multiline, ignoreCase})) {
            flags |= option.value;
        }
        // Matches whole fmtp lines: group 2 is the payload type and group 3 the remainder up to
        // the line end.
        Pattern pattern = Pattern.compile("^(a=fmtp:(\\d+) )(.*)$", AppHelpers.withFlagBit(flags));
        pattern.getClass();
        ChangeListener replacer = new PayloadTypeFilter(payloadTypes, (byte) 4);
        Matcher matcher = pattern.matcher(sdp);
        matcher.getClass();
        RegexMatchResult match = MathUtil.findMatch(matcher, 0, sdp);
        if (match == null) {
            return sdp.toString();
        }
        int length = sdp.length();
        StringBuilder builder = new StringBuilder(length);
        int i = 0;
        while (true) {
            builder.append(sdp, i, match.getRange().start);
            builder.append((CharSequence) replacer.apply(match));
            i = match.getRange().end + 1;
            match = match.next();
            if (i < length) {
                if (match != null) {
                    continue;
                }
                builder.append(sdp, i, length);
            }
            return builder.toString();
        }
    }

    // Drops rtcp-fb/fmtp/rtpmap lines whose payload type is not listed on the preceding m= line.
    public static String filterMediaPayloads(String sdp) {
        // Output keeps CRLF if the input has any, else LF; lines split on LF or CRLF, so mixed
        // endings come back as CRLF.
        String separator = !StringUtils.contains(sdp, "\r\n", false) ? "\n" : "\r\n";
        Pattern pattern = Pattern.compile("\r?\n");
        pattern.getClass();
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(sdp);
        Iterable lines;
        if (!matcher.find()) {
            lines = ArrayUtils.listOfSingle(sdp.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int i = 0;
            do {
                parts.add(sdp.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            parts.add(sdp.subSequence(i, sdp.length()).toString());
            lines = parts;
        }
        ArrayList kept = new ArrayList<>();
        // Stays null until the first m= line, so attribute lines before it are always kept.
        Set payloadTypes = null;
        for (Object entry : lines) {
            Object current;
            Object element = current = entry;
            String line = (String) current;
            // Group 1 is the format list after media, port and protocol; it is split on whitespace
            // into the set used by the lines that follow.
            Pattern mediaPattern = Pattern.compile("^m=\\S+ \\d+ \\S+ (.*)$");
            mediaPattern.getClass();
            line.getClass();
            Matcher mediaMatcher = mediaPattern.matcher(line);
            mediaMatcher.getClass();
            RegexMatchResult match = MathUtil.findMatch(mediaMatcher, 0, line);
            int keep = 1;
            if (match != null) {
                CharSequence formats = StringUtils.trim((String) ((MatchGroups) match.getGroups()).get(1)).toString();
                Pattern whitespace = Pattern.compile("\\s+");
                whitespace.getClass();
                formats.getClass();
                StringUtils.requireNonNegativeLimit(0);
                Matcher whitespaceMatcher = whitespace.matcher(formats);
                List tokens;
                if (!whitespaceMatcher.find()) {
                    tokens = ArrayUtils.listOfSingle(formats.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(formats.subSequence(start, whitespaceMatcher.start()).toString());
                        start = whitespaceMatcher.end();
                    } while (whitespaceMatcher.find());
                    pieces.add(formats.subSequence(start, formats.length()).toString());
                    tokens = pieces;
                }
                payloadTypes = CollectionUtils.toSet(tokens);
            } else {
                // Only numeric payload types count, so lines such as a=rtcp-fb:* are kept.
                Pattern attributePattern = Pattern.compile("^a=(?:rtcp-fb|fmtp|rtpmap):(\\d+) ");
                attributePattern.getClass();
                Matcher attributeMatcher = attributePattern.matcher(line);
                attributeMatcher.getClass();
                RegexMatchResult attributeMatch = MathUtil.findMatch(attributeMatcher, 0, line);
                String payloadType;
                if (attributeMatch != null) {
                    payloadType = (String) ((MatchGroups) attributeMatch.getGroups()).get(1);
                } else {
                    payloadType = null;
                }
                // E.g. after "m=video 9 UDP/TLS/RTP/SAVPF 96 97", a line "a=rtpmap:98 rtx/90000"
                // is dropped while "a=rtpmap:96 VP8/90000" is kept.
                if (payloadTypes != null && payloadType != null && !payloadTypes.contains(payloadType)) {
                    keep = 0;
                }
            }
            if (keep != 0) {
                kept.add(element);
            }
        }
        // A trailing newline leaves an empty last line, which is kept, so the joined output still
        // ends with the separator.
        return CollectionUtils.joinToString(kept, separator, null, null, null, 62);
    }

    public static String removeVideoOrientationExtension(String sdp) {
        String separator = !StringUtils.contains(sdp, "\r\n", false) ? "\n" : "\r\n";
        Pattern pattern = Pattern.compile("\r?\n");
        pattern.getClass();
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(sdp);
        Iterable lines;
        if (!matcher.find()) {
            lines = ArrayUtils.listOfSingle(sdp.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int i = 0;
            do {
                parts.add(sdp.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            parts.add(sdp.subSequence(i, sdp.length()).toString());
            lines = parts;
        }
        ArrayList kept = new ArrayList<>();
        for (Object entry : lines) {
            Object current;
            Object element = current = entry;
            String line = (String) current;
            // Drops only a=extmap lines that name urn:3gpp:video-orientation; every other line,
            // other extmap lines included, is kept and rejoined in the input's separator style.
            if (!IntParser.startsWith(line, "a=extmap:", false) || !StringUtils.contains(line, "urn:3gpp:video-orientation", false)) {
                kept.add(element);
            }
        }
        return CollectionUtils.joinToString(kept, separator, null, null, null, 62);
    }
}
