package unnamed;

public class UnaryFunctionRef {
}
