/*
 * Three positions a sheet can settle in: hidden, expanded, partially expanded.
 */
package unnamed;

public enum SheetValue implements SheetPosition {
    Hidden,
    Expanded,
    PartiallyExpanded;

    SheetValue() {
    }
}
