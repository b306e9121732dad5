package unnamed;

public class BoundCallbacks {
}
