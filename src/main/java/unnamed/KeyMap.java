package unnamed;

public class KeyMap {
}
