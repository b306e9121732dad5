package unnamed;

public class ScreenState {
}
