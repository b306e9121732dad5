// Stand-in for the Compose runtime's change-list Operation as seen with the slot writer.
package unnamed;

public abstract class SlotOperation extends ChangeOperation {
    public SlotOperation(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }

    public abstract void execute(SelectionInfo info, ApplierOps applier, SlotWriter writer, RememberManager remember, OperationContext context);
}
