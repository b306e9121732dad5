package unnamed;

public class SetOperations {
}
