package unnamed;

public class WindowStrategy {
}
