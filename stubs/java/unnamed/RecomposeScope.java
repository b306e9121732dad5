// Stand-in for the Compose runtime's RecomposeScope under another renamed name (see RestartScope).
package unnamed;

public class RecomposeScope extends pq1 {
}
