// Stand-in for an animated float state: no animation, the value sits at its target.
package unnamed;

public class AnimatedFloat {
    public final float value;

    public AnimatedFloat(float value) { this.value = value; }

    public Object getValue() { return value; }

    public float getFloatValue() { return value; }
}
