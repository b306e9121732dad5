package unnamed;

public class DraftState {
}
