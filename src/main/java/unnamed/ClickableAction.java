/*
 * Action whose kind chooses between two jobs on the owning StreamController. Kind 0 refreshes the
 * indication factory from Indications.LOCAL and rebuilds the indication node when the factory
 * changed, returning Unit. Any other kind performs a click and returns TRUE.
 */
package unnamed;

public final class ClickableAction implements Action {
    public final StreamController owner;
    public final byte kind;

    @Override
    public final Object provide() {
        byte type = this.kind;
        StreamController obj = this.owner;
        switch (type) {
            case 0: {
                // Swap in the current indication factory and rebuild the indication node if it changed
                Object rememberedValue = MathUtils.currentValue(obj, Indications.LOCAL);
                if (!(rememberedValue instanceof IndicationFactory)) {
                    // Reported through Failures.illegalState when no IndicationFactory is present.
                    Failures.illegalState("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + (rememberedValue));
                }
                IndicationFactory previous = obj.indication;
                // The new factory is stored before the comparison, whether or not a rebuild
                // follows.
                obj.indication = (IndicationFactory) rememberedValue;
                // A rebuild happens only when a previous factory existed and differs, so the first
                // assignment never rebuilds.
                if (previous != null && !Checks.areEqual(rememberedValue, previous)) {
                    IndicationNode node = obj.indicationNode;
                    if (node == null) {
                        // With no node yet and the owner attached, only the factory is stored.
                        if (!obj.attached) {
                            obj.indicationNode = null;
                            obj.updateIndication();
                        }
                    } else {
                        // The old node is undelegated before being cleared, so updateIndication
                        // starts from no delegated indication node.
                        obj.undelegate(node);
                        obj.indicationNode = null;
                        obj.updateIndication();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                obj.performClick();
                return Boolean.TRUE;
            }
        }
    }

    public ClickableAction(StreamController obj, byte type) {
        this.kind = type;
        this.owner = obj;
    }
}
