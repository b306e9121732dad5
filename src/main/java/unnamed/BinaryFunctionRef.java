package unnamed;

public class BinaryFunctionRef {
}
