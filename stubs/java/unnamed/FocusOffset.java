// Stand-in for a Compose UI piece (written from its callers): the focus ring's offset block, its top left
// corner (the focus point less the radius) as a packed IntOffset.
package unnamed;

public class FocusOffset implements ChangeListener {
    final float radius;
    final long point;

    public FocusOffset(float p0, long p1) { radius = p0; point = p1; }

    @Override
    public Object f(Object density) {
        long x = Math.round(Float.intBitsToFloat((int) (point >> 32)) - radius);
        return x << 32 | Math.round(Float.intBitsToFloat((int) point) - radius) & 0xffffffffL;
    }
}
