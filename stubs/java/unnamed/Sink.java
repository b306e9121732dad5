// Stand-in for the fold operation of a combined context's toString (kind 9): appends each element to the
// StringBuilder, comma-separated.
package unnamed;

public class Sink implements Awaitable {
    final byte kind;

    public Sink(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object acc, Object element) {
        StringBuilder sb = (StringBuilder) acc;
        if (sb.length() > 1) sb.append(", ");
        return sb.append(element);
    }

    /** As a composable function object (TypedFunction kind 0): draws nothing. */
    public void write(int changed, Object composer) {}
}
