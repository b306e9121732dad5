// Stand-in for Compose UI's Modifier under another name (a materialized modifier; UiModifier extends it).
package unnamed;

public interface ResolvedModifier {
}
