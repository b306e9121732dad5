package unnamed;

public class Disposer {
}
