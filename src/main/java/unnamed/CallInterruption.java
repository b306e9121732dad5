package unnamed;

public class CallInterruption {
}
