package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A small JSON reader for signalling messages: objects become LinkedHashMaps, arrays ArrayLists,
 * numbers Long or Double, plus String, Boolean and null. position is where reading stopped.
 */
public final class JsonParser {
    public final String text;
    public int position;

    public JsonParser(String text) {
        this.text = text;
    }

    public final void skipWhitespace() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) position++;
    }

    public final Serializable parseValue() {
        skipWhitespace();
        if (position >= text.length()) throw error("Unexpected end of JSON");
        char c = text.charAt(position);
        switch (c) {
            case '{': {
                position++;
                LinkedHashMap map = new LinkedHashMap();
                skipWhitespace();
                if (peek('}')) return map;
                while (true) {
                    skipWhitespace();
                    String key = parseString();
                    skipWhitespace();
                    expect(':');
                    map.put(key, parseValue());
                    skipWhitespace();
                    if (peek('}')) return map;
                    expect(',');
                }
            }
            case '[': {
                position++;
                ArrayList list = new ArrayList();
                skipWhitespace();
                if (peek(']')) return list;
                while (true) {
                    list.add(parseValue());
                    skipWhitespace();
                    if (peek(']')) return list;
                    expect(',');
                }
            }
            case '"':
                return parseString();
            case 't':
                literal("true");
                return Boolean.TRUE;
            case 'f':
                literal("false");
                return Boolean.FALSE;
            case 'n':
                literal("null");
                return null;
            default:
                return parseNumber();
        }
    }

    private boolean peek(char c) {
        if (position < text.length() && text.charAt(position) == c) {
            position++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!peek(c)) throw error("Expected '" + c + "'");
    }

    private void literal(String word) {
        if (!text.startsWith(word, position)) throw error("Unexpected token");
        position += word.length();
    }

    private String parseString() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (position >= text.length()) throw error("Unterminated string");
            char c = text.charAt(position++);
            if (c == '"') return sb.toString();
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (position >= text.length()) throw error("Unterminated string");
            char e = text.charAt(position++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (position + 4 > text.length()) throw error("Bad escape");
                    sb.append((char) Integer.parseInt(text.substring(position, position + 4), 16));
                    position += 4;
                    break;
                default: sb.append(e);
            }
        }
    }

    private Serializable parseNumber() {
        int start = position;
        while (position < text.length() && "+-0123456789.eE".indexOf(text.charAt(position)) >= 0) position++;
        String number = text.substring(start, position);
        if (number.isEmpty()) throw error("Unexpected character");
        try {
            if (number.contains(".") || number.contains("e") || number.contains("E")) return Double.valueOf(number);
            return Long.valueOf(number);
        } catch (NumberFormatException e) {
            throw error("Bad number");
        }
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " at " + position);
    }
}
