// Stand-in for Compose UI's platform composition locals: b = LocalContext, c = LocalResources, f = LocalView.
package unnamed;

public final class i6 {
    private i6() {}

    public static final CompositionLocal b = CompositionLocals.LocalContext;
    public static final CompositionLocal c = CompositionLocals.LocalResources;
    public static final CompositionLocal f = CompositionLocals.LocalView;
}
