package unnamed;

public class KeyboardSettings {
}
