package unnamed;

public class StateEntry {
}
