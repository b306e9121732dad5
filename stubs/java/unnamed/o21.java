// Stand-in for Kotlin's buildList builder under a renamed name.
package unnamed;

import java.util.ArrayList;

public class o21 extends ArrayList<Object> {
}
