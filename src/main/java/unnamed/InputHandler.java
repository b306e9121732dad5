package unnamed;

public class InputHandler {
}
