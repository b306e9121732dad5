package unnamed;

public class ValidationException {
}
