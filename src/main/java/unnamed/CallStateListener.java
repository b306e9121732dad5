package unnamed;

public class CallStateListener {
}
