// An observer lambda of ServerInfoLambda: kind 7 marks a state dirty on any change.
package unnamed;

public final class ObserverHolder implements ChangeListener {
    final MutableState dirty;
    final byte kind;

    public ObserverHolder(MutableState dirty, byte kind) {
        this.dirty = dirty;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed) {
        dirty.setValue(Boolean.TRUE);
        return mo2.a;
    }
}
