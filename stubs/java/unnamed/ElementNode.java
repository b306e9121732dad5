// Stand-in for a modifier node made by an element (base of the sheet's node).
package unnamed;

public class ElementNode extends ModifierNode {
}
