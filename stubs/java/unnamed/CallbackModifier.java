// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class CallbackModifier {
    public CallbackModifier(Object p0) {}
    protected CallbackModifier() {}
}
