// Stand-in for Compose UI's Modifier under another name; `companion` is the empty modifier.
package unnamed;

public interface BaseModifier {
    BaseModifier companion = new EmptyModifier();
}
