package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Finds channel-file links in chat text: channelfile://<cid>/<path> (see design/protocol.md)
public abstract class FileLinks {
    public static final LazyPattern pattern = null;
    public static final Pattern LINK = Pattern.compile("channelfile://(\\d+)(/[^\\]\\s\\[]*)");

    public static FileLink find(String text) {
        Matcher m = LINK.matcher(text);
        if (!m.find()) return null;
        String path = m.group(2);
        String lower = path.toLowerCase(Locale.ROOT);
        boolean image = lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                || lower.endsWith(".gif") || lower.endsWith(".webp");
        return new FileLink(Integer.parseInt(m.group(1)), path, image);
    }
}
