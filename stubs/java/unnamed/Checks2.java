// Stand-in for small inlined library helpers: Compose's updateChangedFlags (changed flags pass through
// unchanged here), Result failure/throwOnFailure, Offset packing, pointer-change tests, a JSON writer.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class Checks2 {
    public static VectorIcon imageIcon;

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }

    public static int group(int flags) {
        return flags;
    }

    public static int requireFlag(int flags) {
        return flags;
    }

    public static int normalizeFlags(int flags) {
        return flags;
    }

    public static int nextPow2(int flags) {
        return flags;
    }

    public static FailedResult failure(Throwable cause) {
        return new FailedResult(cause);
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** Offset(x, y) packed as two float bit patterns. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static Set singletonSet(Object item) {
        return Collections.singleton(item);
    }

    /** changedToDownIgnoreConsumed: pressed now, not before. */
    public static boolean isChangedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /** changedToUpIgnoreConsumed: pressed before, not now. */
    public static boolean isChangedToUp(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    public static TextPosition offsetToPosition(TextSource source, int offset) {
        return null; // only C's SelectionInfo calls it, and nothing constructs that
    }

    /** Writes a JSON value (maps, lists, strings, numbers, booleans, null). */
    public static void writeJson(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            Iterator<Map.Entry> it = ((Map) value).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry e = it.next();
                writeJson(sb, String.valueOf(e.getKey()));
                sb.append(':');
                writeJson(sb, e.getValue());
                if (it.hasNext()) sb.append(',');
            }
            sb.append('}');
        } else if (value instanceof Iterable) {
            sb.append('[');
            Iterator it = ((Iterable) value).iterator();
            while (it.hasNext()) {
                writeJson(sb, it.next());
                if (it.hasNext()) sb.append(',');
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else {
            String s = value.toString();
            sb.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}
