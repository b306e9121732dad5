// Stand-in for kotlin.text.Regex.findAll's sequence (generateSequence(find) { it.next() }).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class RegexMatchSequence extends LazySequence {
    public final ImageTools regex;
    public final CharSequence input;

    public RegexMatchSequence(ImageTools regex, CharSequence input) {
        super(null, null, (byte) 0);
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            RegexMatchResult next = ImageTools.find(regex, input);

            public boolean hasNext() {
                return next != null;
            }

            public Object next() {
                if (next == null) throw new NoSuchElementException();
                RegexMatchResult r = next;
                next = r.next();
                return r;
            }
        };
    }
}
