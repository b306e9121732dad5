// Stand-in for kotlin.jvm.functions.Function0 under its many renamed method names: an implementation
// overrides one of them and every other name reaches it through the cycle of defaults.
package unnamed;

public interface Action extends si0 {
    default Object invoke() { return execute(); }
    default Object execute() { return provide(); }
    default Object provide() { return evaluate(); }
    default Object evaluate() { return run(); }
    default Object run() { return a(); }
    default Object a() { return invoke(); }
}
