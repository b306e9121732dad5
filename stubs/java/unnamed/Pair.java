// Stand-in for kotlin.Pair.
package unnamed;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    static Object firstOf(Object p) {
        if (p instanceof Pair) return ((Pair) p).first;
        return ((Parameter) p).first;
    }

    static Object secondOf(Object p) {
        if (p instanceof Pair) return ((Pair) p).second;
        return ((Parameter) p).second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pair && java.util.Objects.equals(first, ((Pair) o).first) && java.util.Objects.equals(second, ((Pair) o).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
