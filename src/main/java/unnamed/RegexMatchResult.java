/*
 * Wraps a regex Matcher and its input as a match result, builds group access lazily, and steps to
 * the following match on request.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements PatternMatch {
    public MatchGroups groups;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final List getGroups() {
        MatchGroups matchGroups = this.groups;
        if (matchGroups == null) {
            // Built on first request and cached, so later calls return the same object.
            matchGroups = new MatchGroups(this);
            this.groups = matchGroups;
        }
        return matchGroups;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // The end is exclusive, matching Matcher.end().
        return MathUtil.rangeUntil(matcher.start(), matcher.end());
    }

    public final String getValue() {
        String group = this.matcher.group();
        return group;
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // After an empty match the search starts one character later so it cannot find the same
        // empty match again; an empty match at 3 continues from 4.
        int end = (matcher.end() == matcher.start() ? 1 : 0) + matcher.end();
        CharSequence charSequence = this.input;
        // Once the start is past the input's end there is no further match and null is returned.
        if (end <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            return MathUtil.findNext(matcher2, end, charSequence);
        }
        return null;
    }
}
