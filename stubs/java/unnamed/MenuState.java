// Stand-in for the text toolbar's menu state.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MenuState {
    public final List items = new ArrayList();
}
