package unnamed;

public class StateToggle {
}
