package unnamed;

public class SpacingConfig {
}
