// Stand-in for material's LocalColorScheme under a renamed name.
package unnamed;

public final class ThemeLocals {
    // TODO(B): default should be D's default ThemeColors once D names it.
    public static final CompositionLocal Colors = new CompositionLocal(null);
}
