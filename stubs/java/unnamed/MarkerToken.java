// Stand-in for kotlinx.coroutines.internal.Symbol.
package unnamed;

public final class MarkerToken {
    public final String name;

    public MarkerToken(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
