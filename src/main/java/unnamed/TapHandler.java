package unnamed;

public class TapHandler {
}
