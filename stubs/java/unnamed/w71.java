// Stand-in for Compose UI's Modifier type under a renamed name (C's modifiers implement it).
package unnamed;

public interface w71 {
}
