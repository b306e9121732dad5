// Stand-in for kotlin.jvm.functions.Function2 under its renamed method names: an implementation overrides
// one of them and every other name reaches it through the cycle of defaults.
package unnamed;

public interface Acceptor extends hj0 {
    default Object invoke(Object first, Object second) { return accept(first, second); }
    default Object accept(Object first, Object second) { return render(first, second); }
    default Object render(Object first, Object second) { return e(first, second); }
    default Object e(Object first, Object second) { return invoke(first, second); }
}
