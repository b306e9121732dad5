package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Command text: "name key=value key=value|key=value ...". Values (and keys) are escaped with the
 * one backslash scheme below; the voice server stand-in uses this class too. A parameter whose
 * value is null is left out; Booleans are sent as 1/0.
 */
public abstract class CommandCodec {

    // Character -> escape sequence (the character after the backslash)
    public static final Map escapes;
    public static final Map table;
    public static final Map NAMES;

    static {
        LinkedHashMap<Character, Character> map = new LinkedHashMap<>();
        map.put('\\', '\\');
        map.put('/', '/');
        map.put(' ', 's');
        map.put('|', 'p');
        map.put('\u0007', 'a');
        map.put('\b', 'b');
        map.put('\f', 'f');
        map.put('\n', 'n');
        map.put('\r', 'r');
        map.put('\t', 't');
        map.put('\u000b', 'v');
        escapes = Collections.unmodifiableMap(map);
        table = escapes;
        NAMES = escapes;
    }

    public static String escape(String text) {
        StringBuilder sb = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            Character e = (Character) escapes.get(c);
            if (e != null) sb.append('\\').append(e.charValue());
            else sb.append(c);
        }
        return sb.toString();
    }

    public static String unescape(String text) {
        if (text.indexOf('\\') < 0) return text;
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != '\\' || i + 1 >= text.length()) {
                sb.append(c);
                continue;
            }
            char n = text.charAt(++i);
            char out = n;
            for (Object o : escapes.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (((Character) e.getValue()).charValue() == n) {
                    out = ((Character) e.getKey()).charValue();
                    break;
                }
            }
            sb.append(out);
        }
        return sb.toString();
    }

    public static String valueText(Object value) {
        if (value instanceof Boolean) return ((Boolean) value) ? "1" : "0";
        return String.valueOf(value);
    }

    public static String build(String name, Parameter... params) {
        StringBuilder sb = new StringBuilder(name);
        for (Parameter p : params) {
            if (p == null || p.value == null) continue;
            sb.append(' ').append(escape(String.valueOf(p.name))).append('=').append(escape(valueText(p.value)));
        }
        return sb.toString();
    }

    public static String encode(String name, Parameter... params) {
        return build(name, params);
    }

    // One map per '|' group. A key without '=' gets the empty value.
    public static List<Map<String, String>> parseGroups(String body) {
        List<Map<String, String>> groups = new ArrayList<>();
        for (String group : body.split("\\|", -1)) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String token : group.split(" ")) {
                if (token.isEmpty()) continue;
                int eq = token.indexOf('=');
                if (eq < 0) map.put(unescape(token), "");
                else map.put(unescape(token.substring(0, eq)), unescape(token.substring(eq + 1)));
            }
            groups.add(map);
        }
        return groups;
    }

    public static StreamEvent parse(String text) {
        String line = text;
        while (line.endsWith("\n") || line.endsWith("\r")) line = line.substring(0, line.length() - 1);
        int sp = line.indexOf(' ');
        String name = sp < 0 ? line : line.substring(0, sp);
        String body = sp < 0 ? "" : line.substring(sp + 1);
        return new StreamEvent(name, parseGroups(body));
    }
}
