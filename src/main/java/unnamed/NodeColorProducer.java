/*
 * Produces a color by trying three sources in order: the node's own value, then a style found
 * through o51.l, then the ux.a fallback.
 */
package unnamed;

public final class NodeColorProducer implements rr {
    public final Object a;

    public NodeColorProducer(Object source) {
        this.a = source;
    }

    @Override
    public final long a() {
        q20 node = (q20) this.a;
        long color = ((it1) node.x.a).c;
        // A value of 16 makes the lookup fall through to the next source, here and for the style's
        // value.
        if (color != 16) {
            return color;
        }
        dt1 style = (dt1) o51.l(node, gt1.a);
        if (style != null) {
            long styleColor = style.a;
            if (styleColor != 16) {
                return styleColor;
            }
        }
        // The last source is cast and read directly, with no null check.
        return ((or) o51.l(node, ux.a)).a;
    }
}
