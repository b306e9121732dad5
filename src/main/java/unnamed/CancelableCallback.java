package unnamed;

public class CancelableCallback {
}
