package unnamed;

public class CompletionCallback {
}
