package unnamed;

public class LongState {
}
