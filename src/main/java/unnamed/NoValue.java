package unnamed;

public class NoValue {
}
