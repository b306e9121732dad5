// Stand-in for Compose foundation's text delegate target under a renamed name (fields set by its updater).
package unnamed;

public class p01 {
    public Object c, d, e, f, g, h, i;
}
