// Stand-in for Compose UI's Modifier under another name (Modifier extends it).
package unnamed;

public interface ViewModifier {
}
