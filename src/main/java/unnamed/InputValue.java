package unnamed;

public class InputValue {
}
