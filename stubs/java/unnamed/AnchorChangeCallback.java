// Stand-in for a sheet's anchor-change callback.
package unnamed;

public class AnchorChangeCallback implements ChangeListener {
    public final SheetState sheetState;
    public final byte kind;

    public AnchorChangeCallback(SheetState sheetState, byte kind) {
        this.sheetState = sheetState;
        this.kind = kind;
    }

    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
