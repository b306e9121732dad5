// Stand-in for Compose foundation's ScrollingLogic under a renamed name: f(offset) the drag along the axis
// (vertical: y), j(delta) the delta it consumed (all of it here).
package unnamed;

public class yz1 {
    public boolean vertical = true;

    public float f(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public float j(float delta) {
        return delta;
    }
}
