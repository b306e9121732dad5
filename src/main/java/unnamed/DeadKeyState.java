package unnamed;

public class DeadKeyState {
}
