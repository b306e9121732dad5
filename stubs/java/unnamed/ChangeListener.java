// Stand-in for kotlin.jvm.functions.Function1 under its renamed method names: an implementation overrides
// one of them and every other name reaches it through the cycle of defaults.
package unnamed;

public interface ChangeListener extends dj0 {
    default Object invoke(Object arg) { return apply(arg); }
    default Object apply(Object arg) { return onChange(arg); }
    default Object onChange(Object arg) { return onChanged(arg); }
    default Object onChanged(Object arg) { return report(arg); }
    default Object report(Object arg) { return f(arg); }
    default Object f(Object arg) { return invoke(arg); }
}
