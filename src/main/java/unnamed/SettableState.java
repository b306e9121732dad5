package unnamed;

public class SettableState {
}
