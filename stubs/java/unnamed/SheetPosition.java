// Stand-in for the bottom sheet's anchor values as MultiActionTask names them (SheetValue implements it).
package unnamed;

public interface SheetPosition {
    SheetValue Expanded = SheetValue.Expanded;
    SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;
}
