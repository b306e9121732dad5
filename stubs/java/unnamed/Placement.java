// Stand-in for a stored composable argument (type only).
package unnamed;

public class Placement {
}
