// Stand-in for a piece of kotlinx.coroutines (written from its callers).
package unnamed;

public class SelectableLists {
}
