// Stand-in for AndroidX ActivityResultRegistry's CallbackAndContract under a renamed name.
package unnamed;

public class m2 {
    public final q2 callback;
    public final e2 contract;

    public m2(q2 callback, e2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
