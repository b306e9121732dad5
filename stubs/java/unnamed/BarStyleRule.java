// Stand-in for SystemBarStyle's "is dark" rule (dark content for light themes; the app is dark).
package unnamed;

public class BarStyleRule implements ChangeListener {
    public final byte kind;

    public BarStyleRule(byte kind) {
        this.kind = kind;
    }

    public Object invoke(Object resources) {
        return Boolean.TRUE;
    }
}
