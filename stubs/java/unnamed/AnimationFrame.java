// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnimationFrame {
    public MutableState valueState;
    public Object cancel() { return null; }
}
