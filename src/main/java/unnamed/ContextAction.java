package unnamed;

public class ContextAction {
}
