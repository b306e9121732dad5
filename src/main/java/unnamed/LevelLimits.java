package unnamed;

public class LevelLimits {
}
