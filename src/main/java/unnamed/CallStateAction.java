package unnamed;

public class CallStateAction {
}
