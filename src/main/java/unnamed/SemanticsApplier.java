/*
 * Adds accessibility actions for a bottom sheet to a semantics scope when enabled. A dismiss
 * action is always added, then either an expand action when the sheet is partially expanded, or a
 * collapse action when a partially expanded anchor exists. When disabled, nothing is set.
 */
package unnamed;

public final class SemanticsApplier implements ChangeListener {
    public final Action action;
    public final SheetState sheetHolder;
    public final SheetCallback callback;
    public final boolean enabled;
    public final String expandLabel;
    public final String collapseLabel;
    public final String titleLabel;

    public SemanticsApplier(boolean enabled, SheetState holder, String titleLabel, String expandLabel, String collapseLabel, Action action, SheetCallback callback) {
        this.enabled = enabled;
        this.sheetHolder = holder;
        this.titleLabel = titleLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        AnchoredDraggableState anchoredDraggableState;
        SheetValue sheetValue;
        DispatchTask expandSheetTask;
        SheetState sheetHolder;
        SemanticsScope semantics;

        ToggleTask toggleTask;

        sheetHolder = this.sheetHolder;
        anchoredDraggableState = sheetHolder.anchoredDraggableState;
        semantics = (SemanticsScope)obj;
        if(this.enabled) {
            toggleTask = new ToggleTask(this.action, (byte) 6);
            PropertyRef[] properties = TranslationKeyTable.properties;
            semantics.set(TranslationKeys.dismiss, new TranslationValue(this.titleLabel, toggleTask));
            // The sheet's current settled value chooses between expand and collapse.
            sheetValue = (SheetValue)anchoredDraggableState.currentValueState.getValue();
            SheetCallback callback = this.callback;
            SheetValue sheetValue2 = SheetValue.PartiallyExpanded;
            if(sheetValue == sheetValue2) {
                expandSheetTask = new DispatchTask(sheetHolder, callback, sheetHolder, (byte) 18);
                semantics.set(TranslationKeys.expand, new TranslationValue(this.expandLabel, expandSheetTask));
            } else {
                // Collapse is offered only if the anchors include a partially expanded position;
                // otherwise an expanded sheet gets neither action.
                if(anchoredDraggableState.getAnchors().positions.containsKey(sheetValue2)) {
                    ScopedTask collapseSheetTask = new ScopedTask(sheetHolder, callback, (byte) 12);
                    semantics.set(TranslationKeys.collapse, new TranslationValue(this.collapseLabel, collapseSheetTask));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
