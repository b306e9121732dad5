// Stand-in for kotlinx.coroutines.Job under another name (every JobBase is one).
package unnamed;

public interface LaunchedJob {
}
