// Stand-in for kotlin.ranges / kotlin.math helpers (coerceIn, until, step), kotlin.text.Regex match steps,
// and the few Compose helpers callers reach through it (mutableStateOf, wrapContent, saved-state owner lookup).
package unnamed;

import android.view.View;
import android.view.ViewParent;
import java.util.regex.Matcher;

public final class MathUtil {
    public static int clamp(int v, int min, int max) {
        return coerceIn(v, min, max);
    }

    public static long clamp(long v, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        return v < min ? min : Math.min(v, max);
    }

    public static float clampFloat(float v, float min, float max) {
        return coerceIn(v, min, max);
    }

    public static int clampInt(int v, int min, int max) {
        return coerceIn(v, min, max);
    }

    public static int coerceIn(int v, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        return v < min ? min : Math.min(v, max);
    }

    public static long coerceIn(long v, long min, long max) {
        return clamp(v, min, max);
    }

    public static float coerceIn(float v, float min, float max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        return v < min ? min : Math.min(v, max);
    }

    /** Matcher.find(from) as a Kotlin MatchResult, or null. */
    public static RegexMatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatchResult(matcher, input) : null;
    }

    public static RegexMatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return find(matcher, from, input);
    }

    public static RegexMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return find(matcher, from, input);
    }

    public static IntRange rangeUntil(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }

    public static IntRange range(int start, int end) {
        return new IntRange(start, end);
    }

    public static IntProgression progression(int start, int end) {
        return new IntProgression(start, end - 1, 1);
    }

    public static SteppedRange step(IndexRange r, int step) {
        return new SteppedRange(r.first, r.last, r.step > 0 ? step : -step);
    }

    public static IntProgression step(NumberRange r, int step) {
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
        return new IntProgression(r.first, r.last, r.step > 0 ? step : -step);
    }

    /** Compose mutableStateOf(value): a snapshot state (da1) that recomposes on change. */
    @SuppressWarnings("unchecked")
    public static <T> T mutableStateOf(Object value) {
        return (T) new StateCell(value);
    }

    public static <T> T stateOf(Object value) {
        return mutableStateOf(value);
    }

    /** Modifier.wrapContentSize(): views wrap their content already. */
    @SuppressWarnings("unchecked")
    public static <T> T wrapContent(Object modifier) {
        return (T) modifier;
    }

    /** The menu's "block" icon. */
    @SuppressWarnings("unchecked")
    public static <T> T blockIcon() {
        return (T) VectorImage.named("block");
    }

    /** ViewTreeSavedStateRegistryOwner.get(view): the owner tagged on the view or an ancestor. */
    public static Object findSavedStateRegistryOwner(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(2131034220);
            if (owner != null) return owner;
            ViewParent parent = ((View) v).getParent();
            v = parent;
        }
        return null;
    }

    public static int m(int v, int min, int max) {
        return coerceIn(v, min, max);
    }
}
