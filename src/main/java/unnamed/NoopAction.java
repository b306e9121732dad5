package unnamed;

public class NoopAction {
}
