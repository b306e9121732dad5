/*
 * Listener whose case index, fixed by the constructor used, picks one of two jobs. Case 0 adds
 * page actions to a semantics configuration: up and down when the flag is set, left and right
 * otherwise, each backed by a page scroll action on the controller. Case 1 returns a copy of an
 * audio state that carries a fresh watch-state description from the stream manager.
 */
package unnamed;

public final class StyleApplier implements ChangeListener {
    public final byte caseIndex;
    public final Object owner;
    public final Object argument;
    /**
     * In case 0 this flag chooses vertical paging; in case 1 it is passed to describeWatchState.
     */
    public final boolean hasPiP;

    /**
     * Case 1 constructor: the owner is the stream manager and the argument is the pending join.
     */
    public StyleApplier(StreamManager owner, PendingJoin pendingJoin, boolean hasPiP) {
        this.caseIndex = 1;
        this.owner = owner;
        this.argument = pendingJoin;
        this.hasPiP = hasPiP;
    }

    @Override
    public final Object apply(Object input) {
        byte caseIndex = this.caseIndex;
        boolean hasPiP = this.hasPiP;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (caseIndex) {
            case 0: {
                ScrollController controller = (ScrollController) owner;
                TaskScope scope = (TaskScope) argument;
                SemanticsConfig config = (SemanticsConfig) input;
                if (hasPiP) {
                    // The byte sets the direction: 0 and 1 go with up and down, 2 and 3 with left
                    // and right.
                    PageScrollAction first = new PageScrollAction(controller, scope, (byte) 0);
                    PropertyRef[] properties = SemanticsProperties.PROPERTIES;
                    config.set(SemanticsActions.PAGE_UP, new LabeledAction(null, first));
                    PageScrollAction second = new PageScrollAction(controller, scope, (byte) 1);
                    config.set(SemanticsActions.PAGE_DOWN, new LabeledAction(null, second));
                } else {
                    PageScrollAction first = new PageScrollAction(controller, scope, (byte) 2);
                    PropertyRef[] properties = SemanticsProperties.PROPERTIES;
                    config.set(SemanticsActions.PAGE_LEFT, new LabeledAction(null, first));
                    PageScrollAction second = new PageScrollAction(controller, scope, (byte) 3);
                    config.set(SemanticsActions.PAGE_RIGHT, new LabeledAction(null, second));
                }
                return Unit.INSTANCE;
            }
            default: {
                StreamManager streamMgr = (StreamManager) owner;
                PendingJoin pendingJoin = (PendingJoin) argument;
                AudioState state = (AudioState) input;
                // The third value given to copy comes from describeWatchState, which receives the
                // pending join, the flag and whether the state has a current entry; the remaining
                // values and the mask are passed to copy as written.
                return AudioState.copy(state, 0, streamMgr.describeWatchState(pendingJoin, hasPiP, state.current != null), null, null, false, null, false, false,
                        false, false, false, false, false, false, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 0.0F, 0,
                        null, null, false, 67108861);
            }
        }
    }

    /**
     * Case 0 constructor: the owner is the scroll controller and the argument is the task scope
     * the page actions use.
     */
    public StyleApplier(boolean hasPiP, ScrollController owner, TaskScope argument) {
        this.caseIndex = 0;
        this.hasPiP = hasPiP;
        this.owner = owner;
        this.argument = argument;
    }
}
