// Stand-in for the Compose runtime's RecomposeScope (endRestartGroup's result). The stand-in recomposes
// the whole content, so the restart blocks stored here are kept but not needed.
package unnamed;

public class RestartScope {
    public Object block;
    public Object updateBlock;
}
