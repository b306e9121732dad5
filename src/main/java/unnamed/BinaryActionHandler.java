package unnamed;

public class BinaryActionHandler {
}
