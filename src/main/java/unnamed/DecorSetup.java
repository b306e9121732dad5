package unnamed;

public class DecorSetup {
}
