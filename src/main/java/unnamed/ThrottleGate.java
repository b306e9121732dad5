package unnamed;

public class ThrottleGate {
}
