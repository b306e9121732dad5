// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnimationVector {
    public float getComponent(int p0) { return 0; }
    public int getSize() { return 0; }
    public void reset() {  }
    public void setComponent(float p0, int p1) {  }
    public AnimationVector zero() { return null; }
}
