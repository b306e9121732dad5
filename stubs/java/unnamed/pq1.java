// Stand-in for the Compose runtime's RecomposeScope under another renamed name (see RestartScope): `d` is
// the restart block (kept, not needed: the stand-in recomposes the whole content).
package unnamed;

public class pq1 extends RestartScope {
    public Object d;
}
