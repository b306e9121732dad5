// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SpanText implements ChangeListener {
    final byte kind;
    public SpanText(byte kind) { this.kind = kind; }
    @Override public Object invoke(Object x) { return ((TextSpan) x).text; }
}
