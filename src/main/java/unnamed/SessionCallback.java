package unnamed;

public class SessionCallback {
}
