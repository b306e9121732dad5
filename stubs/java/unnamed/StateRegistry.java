// Stand-in for the Compose runtime's SaveableStateRegistry (performSave: the values to keep).
package unnamed;

import java.util.Map;

public interface StateRegistry {
    Map performSave();
}
