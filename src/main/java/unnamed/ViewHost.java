package unnamed;

/** Hosts Android views for a composable (null host under Robolectric). */
public interface ViewHost {
}
