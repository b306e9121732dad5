package unnamed;

public class ErrorListBlock {
}
