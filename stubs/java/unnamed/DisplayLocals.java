// Stand-in for Compose UI's LocalDensity holder.
package unnamed;

public final class DisplayLocals {
    public static final CompositionLocal DENSITY = new CompositionLocal(new ScreenDensity(1.0f));
}
