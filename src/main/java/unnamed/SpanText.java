// The text of a BBCode span (kind 21): how ClientController joins a parsed poke or message into plain text.
package unnamed;

public class SpanText implements ChangeListener {
    final byte kind;
    public SpanText(byte kind) { this.kind = kind; }
    @Override public Object invoke(Object x) { return ((TextSpan) x).text; }
}
