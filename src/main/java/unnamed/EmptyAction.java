package unnamed;

public class EmptyAction {
}
