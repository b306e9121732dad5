// The line styles a server's spacer channel names map to.
package unnamed;

public enum LineStyle {
    SOLID, DASHED, DOTTED
}
