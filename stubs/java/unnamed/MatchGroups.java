// Stand-in for kotlin.text.MatchResult.groupValues: group i's text ("" when it did not take part).
package unnamed;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList<Object> {
    private final RegexMatchResult match;

    public MatchGroups(RegexMatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String g = match.matcher.group(index);
        return g == null ? "" : g;
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
