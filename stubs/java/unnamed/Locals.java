// Stand-in for Compose UI's composition locals (LocalContext, LocalView, ...) under renamed names.
package unnamed;

public final class Locals {
    public static final CompositionLocal CONTEXT = CompositionLocals.LocalContext;
    public static final CompositionLocal LocalContext = CompositionLocals.LocalContext;
    public static final CompositionLocal VIEW = CompositionLocals.LocalView;
    public static final CompositionLocal view = CompositionLocals.LocalView;
    public static final CompositionLocal resources = CompositionLocals.LocalResources;
    public static final CompositionLocal LayoutDirectionLocal = new CompositionLocal(null);
    public static final CompositionLocal sizeLocal = new CompositionLocal(null);
    public static final CompositionLocal ServiceLocal = new CompositionLocal(null);
}
