// Stand-in for the Compose runtime's LocalSaveableStateRegistry under a renamed name.
package unnamed;

public class gx1 {
    public static final u80 a = CompositionLocals.LocalSaveableRegistry;
}
