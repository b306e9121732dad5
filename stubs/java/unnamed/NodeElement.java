// Stand-in for Compose UI's ModifierNodeElement under another name.
package unnamed;

public abstract class NodeElement extends ModifierNodeElement {
}
