package unnamed;

/** Draw block (kind 3): the pulsing live dot. */
public final class ProgressHandler implements ChangeListener {
    public final AnimatedFloat pulse;
    public final byte kind;

    public ProgressHandler(AnimatedFloat pulse, byte kind) {
        this.pulse = pulse;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        // TODO(H): the plain stand-in draws no pulse.
        return UnitValue.INSTANCE;
    }
}
