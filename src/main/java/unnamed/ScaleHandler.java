package unnamed;

public class ScaleHandler {
}
