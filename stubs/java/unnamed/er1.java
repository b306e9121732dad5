// Stand-in for kotlin.jvm.internal.Ref.FloatRef under a renamed name.
package unnamed;

public class er1 {
    public float e;
}
