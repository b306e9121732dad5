// Stand-in for the bottom sheet's anchor values as MultiActionTask compares them (the same objects as SheetValue).
package unnamed;

public abstract class SheetPosition {
    public static final SheetValue Expanded = SheetValue.Expanded;
    public static final SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;
}
