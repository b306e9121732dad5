package unnamed;

public class ThreeArgTask {
}
