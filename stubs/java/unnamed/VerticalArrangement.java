// Stand-in for a Compose UI arrangement type (Alignment gravity or SpacedArrangement).
package unnamed;

public interface VerticalArrangement {
}
