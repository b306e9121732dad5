// Stand-in for a sheet animation's completion handler.
package unnamed;

public class SheetCompletion implements ChangeListener {
    public final SheetState sheetState;
    public final Object notifier;
    public final byte kind;

    public SheetCompletion(SheetState sheetState, Object notifier, byte kind) {
        this.sheetState = sheetState;
        this.notifier = notifier;
        this.kind = kind;
    }

    public Object invoke(Object cause) {
        return Unit.INSTANCE;
    }
}
