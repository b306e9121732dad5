// Stand-in for a default node factory (plain layout node).
package unnamed;

public abstract class Defaults {
    public static final SecurityLevelFilter nodeFactory = null;
}
