// Stand-in for kotlin.text.MatchResult as returned by LogFormat.firstMatch (groupValues).
package unnamed;

import java.util.List;

public class PatternMatch {
    public final RegexMatchResult match;

    public PatternMatch(RegexMatchResult match) {
        this.match = match;
    }

    public List groupValues() {
        return match.getGroups();
    }
}
