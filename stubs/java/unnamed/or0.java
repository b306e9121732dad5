// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name.
package unnamed;

public class or0 {
    public Object f;
}
