package unnamed;

public class BlockingHandle {
}
