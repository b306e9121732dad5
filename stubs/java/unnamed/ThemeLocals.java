// Stand-in for material's LocalColorScheme under a renamed name.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocal Colors = new CompositionLocal(new ThemeColors());
}
