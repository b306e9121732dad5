// Stand-in for Compose foundation's TextFieldPreparedSelection: the text and selection a key action edits.
package unnamed;

public class FocusSnapshot {
    public Object selection;
    public Object text;
    public final Object mapping, layoutResult, selectionState;

    public FocusSnapshot(FocusTarget current, Object mapping, Object layoutResult, Object selectionState) {
        this.text = current.text;
        this.selection = current.selection;
        this.mapping = mapping;
        this.layoutResult = layoutResult;
        this.selectionState = selectionState;
    }
}
