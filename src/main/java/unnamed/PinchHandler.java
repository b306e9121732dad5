package unnamed;

public class PinchHandler {
}
