package unnamed;

public class KeyboardConfig {
}
