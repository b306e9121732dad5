// Stand-in for the Compose runtime's change-list Operation (int and object argument counts).
package unnamed;

public class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int extra;

    public ChangeOperation(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
        this.extra = extra;
    }

    public void execute(SelectionInfo args, ApplierOps applier, SlotEditor writer, ApplyContext context, ChangeSink sink) {
    }
}
