// Stand-in for the Compose runtime's composition-local map and the Android composition locals.
package unnamed;

import java.util.HashMap;

public class CompositionLocals extends NodeState {
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal LocalView = new CompositionLocal(null);
    public static final CompositionLocal LocalConfiguration = new CompositionLocal(null);
    public static final CompositionLocal LocalResources = new CompositionLocal(null);
    public static final CompositionLocal LocalActivity = new CompositionLocal(null);
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(null);
    public static final u80 LocalSaveableRegistry = new u80(null);

    CompositionLocals(HashMap<Object, Object> values) {
        super(values);
    }
}
