// Stand-in for Compose UI's LocalDensity holder.
package unnamed;

public final class DisplayLocals {
    public static final CompositionLocal DENSITY = new CompositionLocal(1.0f);
}
