// Stand-in for kotlin.text.MatchResult (the present RegexMatchResult is one): groupValues() lists the group texts.
package unnamed;

import java.util.List;

public interface PatternMatch {
    default List groupValues() {
        return ((RegexMatchResult) this).getGroups();
    }
}
