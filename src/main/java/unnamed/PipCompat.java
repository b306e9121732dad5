package unnamed;

public class PipCompat {
}
