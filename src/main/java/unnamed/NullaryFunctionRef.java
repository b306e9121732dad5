package unnamed;

public class NullaryFunctionRef {
}
