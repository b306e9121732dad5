package unnamed;

public class CollectedState {
}
