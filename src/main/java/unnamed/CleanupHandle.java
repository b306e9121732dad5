package unnamed;

public class CleanupHandle {
}
