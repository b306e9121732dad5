// Stand-in for kotlinx.coroutines' StateFlow as AppHelpers.collectState reads it (value now; changes reach
// the state through b8).
package unnamed;

public interface oa2 {
    Object getValue();
}
