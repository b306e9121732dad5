/*
 * Action that on run() clears stateA to null and then stores owner in stateB, returning
 * NoResult.INSTANCE. The byte kind picks the branch: kinds 0 to 3 do only these two writes, and
 * any other kind also calls ClientController.resetConnectionFlags() between them.
 */
package unnamed;

public final class StateResetTask implements Action {
    public final byte kind;
    public final MediaItem owner;
    public final SettableState stateA;
    public final SettableState stateB;

    public StateResetTask(MediaItem owner, SettableState stateA, SettableState stateB, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        SettableState stateB = this.stateB;
        SettableState stateA = this.stateA;
        MediaItem owner = this.owner;

        switch (kind) {
            case 0:
                stateA.setValue(null);
                stateB.setValue(owner);
                break;
            case 1:
                stateA.setValue(null);
                stateB.setValue(owner);
                break;
            case 2:
                stateA.setValue(null);
                stateB.setValue(owner);
                break;
            case 3:
                stateA.setValue(null);
                stateB.setValue(owner);
                break;
            default:
                stateA.setValue(null);
                ClientController.resetConnectionFlags();
                stateB.setValue(owner);
        }

        return NoResult.INSTANCE;
    }
}
