package unnamed;

public class CallTarget {
}
