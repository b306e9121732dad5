package unnamed;

import java.util.ArrayList;
import java.util.List;

/** String helpers the model uses. */
public final class StringOps {
    private StringOps() {
    }

    /** Splits at any of the delimiters; limit 0 means no limit. The last argument is unused flags. */
    public static List split(CharSequence text, char[] delimiters, int limit, int flags) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (limit > 0 && parts.size() == limit - 1) {
                break;
            }
            char c = text.charAt(i);
            for (char d : delimiters) {
                if (c == d) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }
}
