// Stand-in for a Compose draw block (kind 3, the pulsing live dot) (written from its callers): the plain stand-in
// draws no pulse.
package unnamed;

public final class ProgressHandler implements ChangeListener {
    public final AnimatedFloat pulse;
    public final byte kind;

    public ProgressHandler(AnimatedFloat pulse, byte kind) {
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return UnitValue.INSTANCE;
    }
}
