// Stand-in for a composable's stored argument (type only).
package unnamed;

public class ContentSpec {
}
