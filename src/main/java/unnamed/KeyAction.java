package unnamed;

public class KeyAction {
}
