package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits BB-coded chat text into TextSpans: [b], [i], [u], [s] and [url]/[url=...] set the
 * span's style and link; other tags ([color], [size], ...) are dropped and their text kept.
 */
public final class BbCode {
    /** Read before parse, as the Kotlin lazy it stands for. */
    public static final LazyPattern pattern = new LazyPattern();
    private static final Pattern TAG = Pattern.compile("\\[(/?)([a-zA-Z*]+)(?:=([^\\]]*))?]");

    private BbCode() {
    }

    public static List parse(String text) {
        ArrayList spans = new ArrayList();
        int bold = 0, italic = 0, underline = 0, strike = 0;
        String link = null;
        Matcher matcher = TAG.matcher(text);
        int last = 0;
        StringBuilder pending = new StringBuilder();
        while (matcher.find()) {
            pending.append(text, last, matcher.start());
            last = matcher.end();
            boolean closing = !matcher.group(1).isEmpty();
            String tag = matcher.group(2).toLowerCase();
            int delta = closing ? -1 : 1;
            boolean style = tag.equals("b") || tag.equals("i") || tag.equals("u") || tag.equals("s") || tag.equals("url");
            if (!style) {
                continue;
            }
            if (pending.length() > 0) {
                spans.add(new TextSpan(pending.toString(), bold > 0, italic > 0, underline > 0, strike > 0, link));
                pending.setLength(0);
            }
            switch (tag) {
                case "b":
                    bold = Math.max(0, bold + delta);
                    break;
                case "i":
                    italic = Math.max(0, italic + delta);
                    break;
                case "u":
                    underline = Math.max(0, underline + delta);
                    break;
                case "s":
                    strike = Math.max(0, strike + delta);
                    break;
                default:
                    if (closing) {
                        link = null;
                    } else {
                        String target = matcher.group(3);
                        if (target != null) {
                            link = target;
                        } else {
                            // [url]address[/url]: the text up to the closing tag is the link.
                            int end = text.toLowerCase().indexOf("[/url]", last);
                            link = end >= 0 ? text.substring(last, end) : text.substring(last);
                        }
                    }
                    break;
            }
        }
        pending.append(text.substring(last));
        if (pending.length() > 0) {
            spans.add(new TextSpan(pending.toString(), bold > 0, italic > 0, underline > 0, strike > 0, link));
        }
        return spans;
    }
}
