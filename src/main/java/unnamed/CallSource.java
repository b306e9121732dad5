package unnamed;

public class CallSource {
}
