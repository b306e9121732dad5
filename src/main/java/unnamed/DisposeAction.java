package unnamed;

public interface DisposeAction {
}
