// Stand-in for a composable lambda type under a renamed name (see wt).
package unnamed;

public interface ContentSlot {
}
