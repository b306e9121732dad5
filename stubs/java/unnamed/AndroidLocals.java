// Stand-in for Compose UI's LocalConfiguration / LocalContext under renamed names.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocal localConfiguration = CompositionLocals.LocalConfiguration;
    public static final CompositionLocal localContext = CompositionLocals.LocalContext;
}
