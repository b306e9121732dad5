package unnamed;

public class ReleaseHook {
}
