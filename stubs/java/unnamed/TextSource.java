// Stand-in for a Kotlin CharSequence view used as a sequence (kind 2: the text's lines, lineSequence()).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class TextSource implements Iterable<Object> {
    final CharSequence text;
    final byte kind;

    public TextSource(Object text, byte kind) { this.text = text == null ? "" : text.toString(); this.kind = kind; }

    public int length() { return text.length(); }

    public int p() { return text.length(); }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.<Object>asList(text.toString().split("\r\n|\n|\r", -1)).iterator();
    }
}
