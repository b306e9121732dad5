// Stand-in for a Compose UI alignment type (Alignment is the one implementation).
package unnamed;

public interface BoxAlignment {
}
