package unnamed;

public class KeyboardHandlers {
}
